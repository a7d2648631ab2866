/*
 * Both tags do the same thing. They start PracticeActivity with the held practice's id as
 * extra_practice_id, the extra MoodClickListener tag 2 also uses.
 */
package o;

import android.content.Intent;
import android.view.View;

import com.jalriro.shuimianji.ui.home.HomeFragment;
import com.jalriro.shuimianji.ui.practice.PracticeActivity;

/** Home practice taps (tag 0 hero card, 1 rail item): open the practice. */
public final class PracticeListener implements View.OnClickListener {
    public final byte tag;
    public final HomeFragment fragment;
    public final PracticeInfo practice;

    public PracticeListener(HomeFragment fragment, PracticeInfo practice, byte tag) {
        this.fragment = fragment;
        this.practice = practice;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        switch (tag) {
            case 0:
            case 1: {
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the tap arrives.
                Intent intent = new Intent(fragment.requireContext(), PracticeActivity.class);
                intent.putExtra("extra_practice_id", practice.id);
                fragment.startActivity(intent);
                return;
            }
            default:
                return;
        }
    }
}
