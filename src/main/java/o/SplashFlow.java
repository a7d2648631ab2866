/*
 * Drives the splash timing on a main-looper Handler, so all the tasks and callbacks run on the
 * main thread, one after another. loadAd resets the ad flags and schedules timeoutTask to run
 * WAIT_MS later. showSplash cancels that timeout and reports either "no ad" or "shown" through the
 * callbacks given to the constructor. The three SplashTask fields each hold the last task posted
 * for their role, so a new post can first remove the old one.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import com.jalriro.shuimianji.SplashActivity;

/**
 * The splash ad flow. loadAd asks the ad runtime for a splash ad; the stand-in serves none, so
 * nothing becomes ready and, after the splash's short wait (timeoutTask), the activity goes on.
 * The four callbacks are what the flow tells the activity: 0 ad shown, 1 ad closed, 2 no ad,
 * 3 the wait is over.
 */
public final class SplashFlow {
    /** How long the splash waits for an ad before it goes on. */
    public static final long WAIT_MS = 1000L;

    /**
     * A Handler on the main looper, so posted tasks run on the UI thread even if a post comes from
     * elsewhere.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final SplashActivity activity;
    public final SplashCallback onAdShown;
    public final SplashCallback onAdClosed;
    public final SplashCallback onNoAd;
    public final SplashCallback onTimeout;
    public SplashTask pendingTask;
    public SplashTask retryTask;
    public SplashTask timeoutTask;
    public boolean started;
    /** An ad has loaded and waits to be shown. */
    public boolean ready;
    /** showSplash has run for the loaded ad. */
    public boolean adLoaded;
    /** An ad request is out. */
    public boolean adPending;
    public boolean adDisplayed;
    public boolean shouldRetry;

    public SplashFlow(SplashActivity activity, SplashCallback onAdShown, SplashCallback onAdClosed,
                      SplashCallback onNoAd, SplashCallback onTimeout) {
        this.activity = activity;
        this.onAdShown = onAdShown;
        this.onAdClosed = onAdClosed;
        this.onNoAd = onNoAd;
        this.onTimeout = onTimeout;
    }

    public final void loadAd() {
        // This removes any earlier timeout, so calling loadAd twice does not leave two timeouts
        // queued.
        if (timeoutTask != null) {
            handler.removeCallbacks(timeoutTask);
        }
        // The ad runtime's stand-in answers at once with no ad: no request stays out, nothing is ready.
        adPending = false;
        ready = false;
        adLoaded = false;
        timeoutTask = new SplashTask(this, (byte) 2);
        handler.postDelayed(timeoutTask, WAIT_MS);
    }

    public final boolean isReady() {
        // Both the ready flag and the ad manager's switch must be true. Right after loadAd, ready
        // is false, so isReady is false.
        return ready && AdRuntime.INSTANCE.manager().isAdEnabled();
    }

    public final void showSplash() {
        adLoaded = true;
        // The timeout is cleared and nulled so it cannot also fire after showSplash has already
        // reported an outcome.
        if (timeoutTask != null) {
            handler.removeCallbacks(timeoutTask);
            timeoutTask = null;
        }
        if (!isReady()) {
            onNoAd.run();
            return;
        }
        // adDisplayed is set before onAdShown runs, so the callback already sees it.
        adDisplayed = true;
        onAdShown.run();
        // The stand-in's ad shows nothing, so it closes at once.
        pendingTask = new SplashTask(this, (byte) 0);
        // The task is posted rather than run directly, so it runs on a later turn of the main
        // loop, after onAdShown has returned.
        handler.post(pendingTask);
    }

    public final void postDelayed(long ms) {
        shouldRetry = false;
        // Any queued retryTask is removed first, so only one is ever waiting.
        if (retryTask != null) {
            handler.removeCallbacks(retryTask);
        }
        retryTask = new SplashTask(this, (byte) 1);
        handler.postDelayed(retryTask, ms);
    }
}
