/*
 * Handles the mood screen's back and save buttons with one class, picked by tag. Saving reads the
 * mood chosen on the activity and the note field, stores an entry through MoodCatalog, then clears
 * the note and refreshes the history.
 */
package o;

import android.view.View;
import android.widget.Toast;

import com.jalriro.shuimianji.R;
import com.jalriro.shuimianji.ui.mood.MoodActivity;

/** MoodActivity: tag 0 back, 1 save the picked mood with the note. */
public final class ActivityClickListener implements View.OnClickListener {
    public final byte tag;
    public final MoodActivity activity;

    public ActivityClickListener(MoodActivity activity, byte tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        MoodActivity a = activity;
        switch (tag) {
            case 0:
                a.finish();
                return;
            case 1: {
                String mood = a.selectedMood;
                // No mood is chosen, so a warning is shown and nothing is stored.
                if (mood == null) {
                    Toast.makeText(a, R.string.action_pick_mood, Toast.LENGTH_SHORT).show();
                    return;
                }
                String note = a.b.etNote.getText().toString().trim();
                // The note is trimmed and may be empty. The entry's time is the current epoch
                // milliseconds.
                MoodCatalog.save(a, new MoodEntry(mood, note, System.currentTimeMillis()));
                a.b.etNote.setText("");
                Toast.makeText(a, R.string.action_saved, Toast.LENGTH_SHORT).show();
                // Runs after the save so the history includes the new entry.
                a.refreshHistory();
                return;
            }
            default:
                return;
        }
    }
}
