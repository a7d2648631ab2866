/*
 * One click listener class serves several PrivacyActivity controls, chosen by the tag given at
 * construction: closing the screen or opening one of two agreement pages. openPage starts
 * JuheWebViewActivity and passes the page address and a title read from string resources as the
 * extras extra_url and extra_title. Unknown tags do nothing.
 */
package o;

import android.content.Intent;
import android.view.View;

import com.jalriro.shuimianji.JuheWebViewActivity;
import com.jalriro.shuimianji.R;
import com.jalriro.shuimianji.ui.privacy.PrivacyActivity;

/** PrivacyActivity: tag 0 back, 1 user agreement, 2 privacy policy (the pages LoginActivity links). */
public final class ActionClickListener implements View.OnClickListener {
    public final byte tag;
    public final PrivacyActivity activity;

    public ActionClickListener(PrivacyActivity activity, byte tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        PrivacyActivity a = activity;
        switch (tag) {
            case 0:
                a.finish();
                return;
            case 1:
                // The title is read from resources, so it follows the app's current language.
                openPage("https://docs.example/agreement/APP_ID/user", a.getString(R.string.privacy_user_agreement));
                return;
            case 2:
                openPage("https://docs.example/agreement/APP_ID/privacy", a.getString(R.string.privacy_policy));
                return;
            default:
                return;
        }
    }

    public final void openPage(String url, String title) {
        Intent intent = new Intent(activity, JuheWebViewActivity.class);
        intent.putExtra("extra_url", url);
        intent.putExtra("extra_title", title);
        activity.startActivity(intent);
    }
}
