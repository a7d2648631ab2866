/*
 * Drives two screens' timers by re-posting itself. Each run recomputes elapsed time from the wall
 * clock, updates the views and posts the next tick until the session's total time is reached. The
 * breath tick derives elapsed time from a fixed start, while the practice tick adds up the time
 * between ticks since lastTickMs. A tick returns without reposting once the owner's running flag
 * is false, which ends the chain.
 */
package o;

import android.content.Context;
import android.widget.Toast;

import com.jalriro.shuimianji.R;
import com.jalriro.shuimianji.ui.breath.BreathFragment;
import com.jalriro.shuimianji.ui.practice.PracticeActivity;

/**
 * Timer ticks posted on the owner's main-looper handler: tag 1 the breath session, tag 3 the
 * practice session. Both read System.currentTimeMillis(), as their start() code does.
 */
public final class TickerRunnable implements Runnable {
    public final byte tag;
    public final Object owner;

    public TickerRunnable(Object owner, byte tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public final void run() {
        switch (tag) {
            case 1:
                tickBreath((BreathFragment) owner);
                return;
            case 3:
                tickPractice((PracticeActivity) owner);
                return;
            default:
                return;
        }
    }

    public final void tickBreath(BreathFragment f) {
        // Also stops while binding is null, so no views are touched then.
        if (!f.running || f.binding == null) {
            return;
        }
        long now = System.currentTimeMillis();
        // Elapsed time is baseElapsed plus the time since startTime; moving startTime back, as the
        // tests do, jumps straight to completion.
        f.elapsed = f.baseElapsed + (now - f.startTime);
        long total = f.durationMinutes * 60_000L;
        if (f.elapsed >= total) {
            // The session is complete: record it, count it for today's challenge, back to idle.
            f.running = false;
            // Drops any queued copy of this tick; the return below skips the repost, so ticking
            // ends here.
            f.handler.removeCallbacks(this);
            Context ctx = f.requireContext();
            RecordStore.recordSession(ctx, f.durationMinutes, "breath:" + f.pattern.key);
            LaunchIntentHolder.addBreathCompletion(ctx);
            f.reset();
            f.showInitialState();
            Toast.makeText(ctx, R.string.action_breath_done, Toast.LENGTH_SHORT).show();
            return;
        }
        f.binding.ringView.setProgress((float) f.elapsed / total);

        // One cycle is inhale, hold, exhale, hold after; the circle grows, stays, shrinks, stays.
        BreathPattern p = f.pattern;
        long inhale = p.inhale * 1000L;
        long hold = p.hold * 1000L;
        long exhale = p.exhale * 1000L;
        long cycle = inhale + hold + exhale + p.holdAfter * 1000L;
        // Example: inhale 4 s, hold 2 s, exhale 4 s and hold after 2 s give a cycle of 12000; at
        // elapsed 13000, t is 1000, so inhale at fraction 0.25.
        long t = f.elapsed % cycle;
        float fraction;
        int phase;
        if (t < inhale) {
            fraction = (float) t / inhale;
            phase = R.string.action_breath_inhale;
        } else if (t < inhale + hold) {
            fraction = 1.0F;
            phase = R.string.action_breath_hold;
        } else if (t < inhale + hold + exhale) {
            fraction = 1.0F - (float) (t - inhale - hold) / exhale;
            phase = R.string.action_breath_exhale;
        } else {
            fraction = 0.0F;
            phase = R.string.action_breath_hold;
        }
        f.binding.ringView.setBreathFraction(fraction);
        f.binding.tvPhase.setText(f.getString(phase));
        // Rounded up, so the count shows the full duration at the start and 00:01 in the last second.
        f.binding.tvSeconds.setText(BreathFragment.formatTime((int) ((total - f.elapsed + 999) / 1000)));
        // About ten ticks a second keep the ring and phase text smooth; completion returns before
        // this line, so no tick follows it.
        f.handler.postDelayed(this, 100L);
    }

    public final void tickPractice(PracticeActivity a) {
        if (!a.running) {
            return;
        }
        long now = System.currentTimeMillis();
        // Adding only the time since the last tick leaves paused time out, because the play tap
        // resets lastTickMs on resume.
        a.elapsedMs += now - a.lastTickMs;
        a.lastTickMs = now;
        a.updateProgress(a.elapsedMs);
        if (a.elapsedMs >= a.getTotalDurationMs()) {
            a.showCompletionDialog();
            return;
        }
        // Half-second ticks; the completion branch returns first, so nothing is posted after the
        // dialog.
        a.uiHandler.postDelayed(this, 500L);
    }
}
