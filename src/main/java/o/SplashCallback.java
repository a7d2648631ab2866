/*
 * Runs one step of the splash flow on behalf of SplashFlow. Tag 0 only stops the splash animation.
 * Every other tag leaves the splash: LaunchRouter picks and starts the next screen, then the
 * splash activity finishes.
 */
package o;

import android.animation.Animator;

import com.jalriro.shuimianji.SplashActivity;

/**
 * What the splash flow tells the activity: 0 an ad is shown (the splash animation stops);
 * 1 the ad closed, 2 there is no ad, 3 the wait is over: each goes on to the next screen.
 */
public final class SplashCallback implements Runnable {
    public final SplashActivity activity;
    public final byte tag;

    public SplashCallback(SplashActivity activity, byte tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void run() {
        switch (tag) {
            case 0: {
                // splashAnimator may not have been created yet, and then there is nothing to stop.
                Animator animator = activity.splashAnimator;
                if (animator != null) {
                    animator.cancel();
                }
                return;
            }
            default:
                // navigate runs before finish, so the next screen is started from a live activity.
                // finish then takes the splash off the back stack.
                LaunchRouter.navigate(activity);
                activity.finish();
                return;
        }
    }
}
