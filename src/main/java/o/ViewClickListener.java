/*
 * One listener class serves three PracticeActivity buttons, chosen by tag; the play tap restarts
 * the activity's ticker on its uiHandler.
 */
package o;

import android.view.View;

import com.jalriro.shuimianji.R;
import com.jalriro.shuimianji.ui.practice.PracticeActivity;

/** PracticeActivity buttons: tag 0 close, 1 play/pause, 2 finish. */
public final class ViewClickListener implements View.OnClickListener {
    public final byte tag;
    public final PracticeActivity activity;

    public ViewClickListener(PracticeActivity activity, byte tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        PracticeActivity a = activity;
        switch (tag) {
            case 0:
                a.finish();
                return;
            case 1:
                // A tap while running pauses through showPausedState; otherwise it resumes.
                if (a.running) {
                    a.showPausedState();
                    return;
                }
                a.running = true;
                // Same clock as the ticker, which adds the time since lastTickMs.
                a.lastTickMs = System.currentTimeMillis();
                a.binding.btnToggle.setText(a.getString(R.string.action_pause));
                // Removing before posting keeps a single tick chain, so repeated taps never run
                // two at once.
                a.uiHandler.removeCallbacks(a.ticker);
                a.uiHandler.post(a.ticker);
                return;
            case 2:
                a.showCompletionDialog();
                return;
            default:
                return;
        }
    }
}
