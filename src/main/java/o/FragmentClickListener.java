/*
 * Serves the two shortcuts on the stats screen: tag 0 opens the full record list and tag 1 the
 * mood entry screen, both started from the fragment with its context. Other tags do nothing.
 */
package o;

import android.content.Intent;
import android.view.View;

import com.jalriro.shuimianji.ui.mood.MoodActivity;
import com.jalriro.shuimianji.ui.records.RecordsActivity;
import com.jalriro.shuimianji.ui.stats.StatsFragment;

/** StatsFragment: tag 0 all records, 1 add a mood. */
public final class FragmentClickListener implements View.OnClickListener {
    public final byte tag;
    public final StatsFragment fragment;

    public FragmentClickListener(StatsFragment fragment, byte tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        switch (tag) {
            case 0:
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached, so a tap must come while it is on screen.
                fragment.startActivity(new Intent(fragment.requireContext(), RecordsActivity.class));
                return;
            case 1:
                fragment.startActivity(new Intent(fragment.requireContext(), MoodActivity.class));
                return;
            default:
                return;
        }
    }
}
