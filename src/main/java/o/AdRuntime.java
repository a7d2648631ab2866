/*
 * Exposes a single shared LaunchRouter and reports the app as in front by inverting
 * AdLifecycle.paused.
 */
package o;

/**
 * The one LaunchRouter, and whether the app is in front (the ad host is not paused).
 */
public final class AdRuntime {
    public static final LaunchRouter INSTANCE = new LaunchRouter();

    public static boolean isForeground() {
        return !AdLifecycle.paused;
    }
}
