/*
 * Tracks through a static flag whether the ad host activity is paused, which
 * AdRuntime.isForeground reads. Leaving the splash marks its flow to retry.
 */
package o;

import android.app.Activity;

import com.jalriro.shuimianji.SplashActivity;

/**
 * What the splash tells the ad runtime about its lifecycle while an ad is up or loading.
 */
public final class AdLifecycle {
    /**
     * The flag is process-wide and stays false until the first onPause, so the app counts as in
     * front at start.
     */
    public static boolean paused;

    public static void onPause(Activity activity) {
        paused = true;
    }

    public static void onResume(Activity activity) {
        paused = false;
    }

    public static void onUserLeave(Activity activity) {
        // Leaving while an ad loads: the flow tries again when the splash comes back.
        if (activity instanceof SplashActivity splash && splash.splashFlow != null) {
            splash.splashFlow.flow.shouldRetry = true;
        }
    }
}
