/*
 * One click listener for several screens. The tag decides how owner and arg are cast and which
 * action runs. Most cases change a field on the owner and call its refresh methods, or start an
 * activity with an id extra. The sleep-diary case reads the form, saves it through RecordStore and
 * closes the screen. No tag 6 branch exists, so tag 6, like any other unlisted tag, does nothing.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.jalriro.shuimianji.R;
import com.jalriro.shuimianji.ui.MainActivity;
import com.jalriro.shuimianji.ui.breath.BreathFragment;
import com.jalriro.shuimianji.ui.diary.SleepDiaryActivity;
import com.jalriro.shuimianji.ui.library.LibraryFragment;
import com.jalriro.shuimianji.ui.mood.MoodActivity;
import com.jalriro.shuimianji.ui.practice.PracticeActivity;
import com.jalriro.shuimianji.ui.stats.StatsFragment;

/**
 * Click listener shared by several screens; the tag picks the action:
 * 0 breath pattern chip, 1 library category chip, 2 library row, 3 nav tab, 4 mood tile,
 * 5 sleep diary save, 7 stats mood tile.
 */
public final class MoodClickListener implements View.OnClickListener {
    public final byte tag;
    /**
     * The owner's type depends on the tag. A listener built with a tag that does not match its
     * owner or arg throws ClassCastException on click.
     */
    public final Object owner;
    public final Object arg;

    public MoodClickListener(Object owner, Object arg, byte tag) {
        this.owner = owner;
        this.arg = arg;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        switch (tag) {
            case 0: {
                BreathFragment f = (BreathFragment) owner;
                // The pattern is assigned before reset and the style and state calls run, so all
                // three see the new pattern.
                f.pattern = LibraryCategories.byKey((String) arg);
                f.reset();
                f.updateChipStyles();
                f.showInitialState();
                return;
            }
            case 1: {
                LibraryFragment f = (LibraryFragment) owner;
                f.selectedFilter = (String) arg;
                f.refreshLibrary();
                return;
            }
            case 2: {
                LibraryFragment f = (LibraryFragment) owner;
                Intent intent = new Intent(f.requireContext(), PracticeActivity.class);
                // PracticeActivity is given only the practice id. PracticeListener passes the same
                // extra for the home cards.
                intent.putExtra("extra_practice_id", ((PracticeInfo) arg).id);
                f.startActivity(intent);
                return;
            }
            case 3:
                ((MainActivity) owner).selectTab(((NavTab) arg).id);
                return;
            case 4: {
                MoodActivity a = (MoodActivity) owner;
                // This stores only the key of the chosen tile. refreshMoodTiles then restyles
                // every tile from selectedMood.
                a.selectedMood = ((MoodTile) arg).key;
                a.refreshMoodTiles();
                return;
            }
            case 5: {
                SleepDiaryActivity a = (SleepDiaryActivity) owner;
                String bed = a.binding.etBed.getText().toString().trim();
                // Here arg is the diary's date string. RecordStore.saveSleep uses it to replace
                // any earlier entry for the same date.
                String wake = a.binding.etWake.getText().toString().trim();
                // An empty time is stored as a dash, which onCreate shows as an empty field.
                if (bed.isEmpty()) bed = "—";
                if (wake.isEmpty()) wake = "—";
                // Newlines are flattened because each record is one store line. SleepRecord.toLine
                // also replaces carriage returns.
                String note = a.binding.etNote.getText().toString().trim().replace('\n', ' ');
                RecordStore.saveSleep(a, new SleepRecord((String) arg, bed, wake, a.quality, note));
                Toast.makeText(a, R.string.action_saved, Toast.LENGTH_SHORT).show();
                // The screen closes right after the save call, and the toast is already queued.
                a.finish();
                return;
            }
            case 7: {
                StatsFragment f = (StatsFragment) owner;
                Context ctx = f.requireContext();
                Intent intent = new Intent(ctx, MoodActivity.class);
                // Here arg is the mood key of the tapped stats tile, passed on to MoodActivity.
                intent.putExtra("extra_mood_key", (String) arg);
                f.startActivity(intent);
                return;
            }
            default:
                return;
        }
    }
}
