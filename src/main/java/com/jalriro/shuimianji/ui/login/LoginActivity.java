/*
 * Builds the login screen: onCreate inflates the layout, binds its views, attaches
 * LoginClickListener with codes 0, 1 and 2 to the get-code, login and back controls, and turns the
 * agreement sentence into clickable text. setLinkSpan places a LinkSpan over each occurrence of a
 * phrase, and onCreate calls it once for the user agreement and once for the privacy policy. If
 * any view is absent, the failure is reported through FailFast and no content view is set.
 */
package com.jalriro.shuimianji.ui.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.jalriro.shuimianji.R;
import com.jalriro.shuimianji.databinding.ActivityLoginBinding;

import o.FailFast;
import o.LinkSpan;
import o.LoginClickListener;

public final class LoginActivity extends AppCompatActivity {
   /**
    * Starts as true; the shown code never ties it to the checked state of cbAgree.
    */
   public boolean agreed = true;
   public ActivityLoginBinding binding;

   // Marks every occurrence of linkText inside text as a link to url.
   public final void setLinkSpan(SpannableString spannable, String text, String linkText, int linkColor, String url) {
      int end;
      // Each search resumes at the end of the previous match, so matches never overlap; for text
      // "ab ab" and linkText "ab", spans cover 0–2 and 3–5, then indexOf returns -1 and the loop
      // ends.
      for (int start = text.indexOf(linkText); start >= 0;
            start = text.indexOf(linkText, end)) {
         end = linkText.length() + start;
         // SPAN_EXCLUSIVE_EXCLUSIVE: text inserted at either edge of the match is not linked.
         spannable.setSpan(new LinkSpan(this, url, linkText, linkColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // There is no parent here; setContentView attaches the root later.
      View root = this.getLayoutInflater().inflate(R.layout.activity_login, null, false);
      // missingId follows each lookup so that the failure message names the first absent view.
      int missingId = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(root, R.id.btnBack);
      if (btnBack != null) {
         missingId = R.id.btnLogin;
         TextView btnLogin = ViewBindings.findChildViewById(root, R.id.btnLogin);
         if (btnLogin != null) {
            missingId = R.id.cbAgree;
            CheckBox cbAgree = ViewBindings.findChildViewById(root, R.id.cbAgree);
            if (cbAgree != null) {
               missingId = R.id.etCode;
               EditText etCode = ViewBindings.findChildViewById(root, R.id.etCode);
               if (etCode != null) {
                  missingId = R.id.etPhone;
                  EditText etPhone = ViewBindings.findChildViewById(root, R.id.etPhone);
                  if (etPhone != null) {
                     missingId = R.id.tvAgree;
                     TextView tvAgree = ViewBindings.findChildViewById(root, R.id.tvAgree);
                     if (tvAgree != null) {
                        missingId = R.id.tvGetCode;
                        TextView tvGetCode = ViewBindings.findChildViewById(root, R.id.tvGetCode);
                        if (tvGetCode != null) {
                           LinearLayout rootLayout = (LinearLayout) root;
                           this.binding = new ActivityLoginBinding(rootLayout, btnBack, btnLogin, cbAgree,
                                 etCode, etPhone, tvAgree, tvGetCode);
                           // The content view is set only after all seven views and the binding
                           // are in place.
                           this.setContentView(rootLayout);
                           this.binding.tvGetCode.setOnClickListener(new LoginClickListener(this, (byte) 0));
                           this.binding.btnLogin.setOnClickListener(new LoginClickListener(this, (byte) 1));
                           this.binding.btnBack.setOnClickListener(new LoginClickListener(this, (byte) 2));

                           String userAgreement = this.getString(R.string.privacy_user_agreement);
                           String privacyPolicy = this.getString(R.string.privacy_policy);
                           // Both phrases are inserted into the full sentence, so setLinkSpan can
                           // find them in it with indexOf.
                           String agreeText = this.getString(R.string.login_agree_full, userAgreement, privacyPolicy);
                           int linkColor = ContextCompat.getColor(this, R.color.primary);
                           SpannableString spannable = new SpannableString(agreeText);
                           // The search runs over agreeText, which has the same characters as
                           // spannable, so the indices found apply directly to the spans.
                           this.setLinkSpan(spannable, agreeText, userAgreement, linkColor,
                                 "https://docs.example/agreement/APP_ID/user");
                           this.setLinkSpan(spannable, agreeText, privacyPolicy, linkColor,
                                 "https://docs.example/agreement/APP_ID/privacy");

                           this.binding.tvAgree.setText(spannable);
                           // Without LinkMovementMethod, the TextView does not pass taps to the
                           // clickable spans.
                           this.binding.tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
                           // A transparent highlight gives a tapped link no colored background.
                           this.binding.tvAgree.setHighlightColor(Color.TRANSPARENT);
                           return;
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup failed; no listeners or text are set up in that case.
      FailFast.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
   }
}
