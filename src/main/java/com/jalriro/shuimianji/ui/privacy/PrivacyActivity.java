/*
 * Builds the privacy screen by inflating its layout, looking up the two entry rows and the back
 * icon by ID, and wrapping them in a binding only when all three are found. Once bound, the two
 * rows get their icons and titles. Each of the three views then gets its own ActionClickListener,
 * built with this activity and a distinct selector byte (0, 1 or 2). If a lookup fails, the ID of
 * the first missing view is passed to FailFast.fail.
 */
package com.jalriro.shuimianji.ui.privacy;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import com.jalriro.shuimianji.R;
import com.jalriro.shuimianji.databinding.ActivityPrivacyBinding;
import com.jalriro.shuimianji.databinding.ItemMineEntryBinding;

import o.ActionClickListener;
import o.FailFast;

/**
 * 隐私政策 · 用户协议。
 */
public final class PrivacyActivity extends AppCompatActivity {


    public ActivityPrivacyBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the layout's root must itself be a LinearLayout for the
        // cast below to succeed.
        View root = getLayoutInflater().inflate(R.layout.activity_privacy, null, false);
        // Starts as the first ID checked, and the else branches below overwrite it, so it always
        // names whichever view was not found.
        int missingId = R.id.entryAgreement;
        View agreementView = ViewBindings.findChildViewById(root, R.id.entryAgreement);
        if (agreementView != null) {
            ItemMineEntryBinding agreementEntry = ItemMineEntryBinding.bind(agreementView);
            View policyView = ViewBindings.findChildViewById(root, R.id.entryPolicy);
            if (policyView != null) {
                ItemMineEntryBinding policyEntry = ItemMineEntryBinding.bind(policyView);
                ImageView backButton = ViewBindings.findChildViewById(root, R.id.ivBack);
                if (backButton != null) {
                    LinearLayout rootLayout = (LinearLayout) root;
                    binding = new ActivityPrivacyBinding(rootLayout, agreementEntry, policyEntry, backButton);
                    setContentView(rootLayout);

                    binding.backButton.setOnClickListener(new ActionClickListener(this, (byte) 0));

                    binding.agreementEntry.ivIcon.setImageResource(R.drawable.ic_book);
                    binding.agreementEntry.tvTitle.setText(getString(R.string.privacy_user_agreement));
                    binding.policyEntry.ivIcon.setImageResource(R.drawable.ic_privacy);
                    binding.policyEntry.tvTitle.setText(getString(R.string.privacy_policy));

                    binding.agreementEntry.rootView.setOnClickListener(new ActionClickListener(this, (byte) 1));
                    binding.policyEntry.rootView.setOnClickListener(new ActionClickListener(this, (byte) 2));
                    // Returning here is the only path that skips the failure report at the end of
                    // the method.
                    return;
                }
                missingId = R.id.ivBack;
            } else {
                missingId = R.id.entryPolicy;
            }
        }
        // 缺少必需视图时报错
        FailFast.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
