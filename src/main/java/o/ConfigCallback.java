/*
 * Takes the fetch outcome that CompletionHandler stored in result and runs the launch's consent
 * step. run copies fetched switches into the shared AdConfigHolder, then shows a consent dialog
 * unless the activity is finishing. The dialog cannot be cancelled, so only one of its two buttons
 * ends it, and this same object answers both of them in onClick.
 */
package o;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.jalriro.shuimianji.R;
import com.jalriro.shuimianji.SplashActivity;
import com.wbyazta.sdk.core.AdConfigHolder;

/**
 * Runs on the main thread once the ad config fetch has ended: applies a fetched config, then
 * asks for the privacy consent. Agree: the consent is stored, the ad runtime starts and the
 * flow loads its ad; disagree: the app closes.
 */
public final class ConfigCallback implements Runnable, DialogInterface.OnClickListener {
    public final SplashFlow flow;
    /**
     * Set by CompletionHandler before this object is posted; run reads it without a null check, so
     * it must never run before that.
     */
    public ConfigResult result;

    public ConfigCallback(SplashFlow flow) {
        this.flow = flow;
    }

    @Override
    public final void run() {
        SplashActivity activity = flow.activity;
        // Switches are copied only from a fetched result, so a failed fetch leaves whatever the
        // holder already held.
        if (result.fetched) {
            AdConfigHolder holder = AdConfigHolder.Companion.getInstance();
            holder.splashEnabled = result.splashEnabled;
            holder.skipAdForAttributed = result.skipAdForAttributed;
        }
        // The config is applied before this check, so it is kept even when the activity is closing
        // and no dialog appears.
        if (activity.isFinishing()) {
            return;
        }
        // Kept in loadingDialog so onDestroy dismisses it.
        activity.loadingDialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.launch_privacy_title)
                .setMessage(R.string.launch_privacy_message)
                .setCancelable(false)
                .setPositiveButton(R.string.launch_privacy_agree, this)
                .setNegativeButton(R.string.launch_privacy_disagree, this)
                .show();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SplashActivity activity = flow.activity;
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // The consent is stored first; only after that does the ad runtime start and the flow
            // load its ad.
            PrivacyConsent.setAccepted(activity, true);
            AdRuntime.INSTANCE.manager().initialize(activity);
            flow.loadAd();
        } else {
            activity.finish();
        }
    }
}
