/*
 * Runs one posted SplashFlow step, picked by tag. Each case first clears the flow field that held
 * this task and then does its work, so the callback it fires can post a fresh task into that
 * field.
 */
package o;

/**
 * The flow's posted steps: 0 the shown ad has closed, 1 load again, 2 the wait is over.
 */
public final class SplashTask implements Runnable {
    public final SplashFlow flow;
    public final byte tag;

    public SplashTask(SplashFlow flow, byte tag) {
        this.flow = flow;
        this.tag = tag;
    }

    @Override
    public final void run() {
        switch (tag) {
            case 0:
                flow.pendingTask = null;
                flow.adDisplayed = false;
                flow.onAdClosed.run();
                return;
            case 1:
                flow.retryTask = null;
                flow.loadAd();
                return;
            // Any tag other than 0 or 1 lands here and ends the wait.
            default:
                flow.timeoutTask = null;
                flow.adPending = false;
                flow.onTimeout.run();
                return;
        }
    }
}
