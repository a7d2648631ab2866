/*
 * Owns the single ad manager instance and the two launch steps. handleLaunchIntent records an
 * intent carried inside the launch intent as the pending launch. navigate starts either the guide
 * or the main screen, and neither step finishes the calling activity.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jalriro.shuimianji.ui.MainActivity;
import com.jalriro.shuimianji.ui.guide.GuideActivity;
import com.wbyazta.sdk.core.JuheAdManager;

/**
 * Where the launch goes, and the ad manager (AdRuntime.INSTANCE holds the one router).
 */
public final class LaunchRouter {
    public final JuheAdManager adManager = new JuheAdManager();

    public final JuheAdManager manager() {
        return adManager;
    }

    /**
     * Keeps the intent a launch carries (Intent.EXTRA_INTENT) as the pending launch; a plain
     * launcher intent carries none and leaves it as it is.
     */
    public static void handleLaunchIntent(Activity activity, Intent intent) {
        if (intent == null) {
            return;
        }
        // A later launch without a carried intent leaves an earlier pending one in place.
        Intent carried = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        if (carried != null) {
            PendingLaunch.pendingIntent = carried;
        }
    }

    /**
     * Opens the guide until it has been finished once (first_launch / splash_seen), else main.
     */
    public static void navigate(Activity activity) {
        // Read with a false default, so the guide opens on a fresh install and until splash_seen
        // is written.
        boolean guideSeen = activity.getSharedPreferences("first_launch", Context.MODE_PRIVATE).getBoolean("splash_seen", false);
        activity.startActivity(new Intent(activity, guideSeen ? MainActivity.class : GuideActivity.class));
    }
}
