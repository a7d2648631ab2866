/*
 * Drives FocusTimerActivity's countdown through state kept on the activity: focusSeconds holds the
 * chosen length, running tells whether a countdown is on, and timer holds the live CountDownTimer.
 * Picks change the length only while stopped. start builds a timer that ticks each second and, on
 * finishing, records the minutes and restores the idle screen. A second tap on the start button
 * cancels it without recording anything.
 */
package o;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import com.jalriro.shuimianji.R;
import com.jalriro.shuimianji.ui.focus.FocusTimerActivity;

/** FocusTimerActivity: tag 0 back; 1, 2, 3 pick 10, 25, 45 minutes; 4 start or stop. */
public final class FocusTimerClickListener implements View.OnClickListener {
    public final byte tag;
    public final FocusTimerActivity activity;

    public FocusTimerClickListener(FocusTimerActivity activity, byte tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        FocusTimerActivity a = activity;
        switch (tag) {
            case 0:
                a.finish();
                return;
            case 1:
                pick(600);
                return;
            case 2:
                pick(1500);
                return;
            case 3:
                pick(2700);
                return;
            case 4:
                // Stopping cancels the timer, clears the state and shows the full chosen length
                // again rather than the time left; nothing is recorded.
                if (a.running) {
                    a.timer.cancel();
                    a.timer = null;
                    a.running = false;
                    a.showRemaining(a.focusSeconds);
                    a.binding.btnStart.setText(a.getString(R.string.action_focus_start));
                } else {
                    start();
                }
                return;
            default:
                return;
        }
    }

    /** The length can only change while no countdown runs. */
    public final void pick(int seconds) {
        if (activity.running) {
            return;
        }
        activity.focusSeconds = seconds;
        activity.showRemaining(seconds);
    }

    public final void start() {
        final FocusTimerActivity a = activity;
        // running is set before the timer is built, so a pick tapped from now on is already
        // refused.
        a.running = true;
        a.binding.btnStart.setText(a.getString(R.string.action_focus_stop));
        a.timer = new CountDownTimer(a.focusSeconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded up, so the first tick still shows the full length.
                a.showRemaining((int) ((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                // Whole minutes of the chosen length, not of time passed: 1500 seconds gives 25
                // for both the record and the toast.
                int minutes = a.focusSeconds / 60;
                RecordStore.recordFocus(a, minutes);
                Toast.makeText(a, a.getString(R.string.action_focus_done_fmt, minutes), Toast.LENGTH_SHORT).show();
                a.running = false;
                a.timer = null;
                a.showRemaining(a.focusSeconds);
                a.binding.btnStart.setText(a.getString(R.string.action_focus_start));
            }
        };
        a.timer.start();
    }
}
