/*
 * Answers the buttons of the practice completion dialog, one instance per button chosen by tag.
 * Both paths finish PracticeActivity, and any other tag does nothing.
 */
package o;

import android.content.DialogInterface;
import android.content.Intent;

import com.jalriro.shuimianji.ui.mood.MoodActivity;
import com.jalriro.shuimianji.ui.practice.PracticeActivity;

/** Practice completion dialog: tag 0 record a mood then close, tag 1 close. */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final byte tag;
    public final PracticeActivity activity;

    public DialogClickListener(PracticeActivity activity, byte tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (tag) {
            case 0:
                // The mood screen starts before the practice screen finishes, so back from the
                // mood screen does not return to the finished practice.
                activity.startActivity(new Intent(activity, MoodActivity.class));
                activity.finish();
                return;
            case 1:
                activity.finish();
                return;
            default:
                return;
        }
    }
}
