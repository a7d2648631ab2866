/*
 * A single static slot, so only one intent is held and a later store replaces any intent not yet
 * taken.
 */
package o;

import android.content.Intent;

/**
 * A launch intent kept by LaunchRouter.handleLaunchIntent until the splash consumes it.
 */
public final class PendingLaunch {
    public static Intent pendingIntent;
}
