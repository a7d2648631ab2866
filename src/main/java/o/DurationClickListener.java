/*
 * A tap on a breath duration chip stores its minutes in the fragment, then resets the session,
 * restyles the chips and shows the start state, in that order; other tags are ignored.
 */
package o;

import android.view.View;

import com.jalriro.shuimianji.ui.breath.BreathFragment;

/** Tag 0: a breath duration chip sets the minutes and resets the screen. */
public final class DurationClickListener implements View.OnClickListener {
    public final byte tag;
    public final BreathFragment fragment;
    public final int minutes;

    public DurationClickListener(BreathFragment fragment, int minutes, byte tag) {
        this.fragment = fragment;
        this.minutes = minutes;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        switch (tag) {
            case 0:
                fragment.durationMinutes = minutes;
                fragment.reset();
                fragment.updateChipStyles();
                fragment.showInitialState();
                return;
            default:
                return;
        }
    }
}
