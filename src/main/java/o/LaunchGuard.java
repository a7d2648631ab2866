/*
 * Lets a pending launch go ahead only while AdRuntime reports the app in the foreground.
 */
package o;

/**
 * A pending launch intent is forwarded only while the app is in front.
 */
public final class LaunchGuard {

    public static boolean canLaunchPending() {
        return AdRuntime.isForeground();
    }
}
