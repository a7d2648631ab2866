/*
 * Routes breath screen clicks to BreathFragment by tag. Tag 0 reads the fragment's running flag
 * and pauses or starts, and tag 1 resets.
 */
package o;

import android.view.View;

import com.jalriro.shuimianji.ui.breath.BreathFragment;

/** Breath buttons: tag 0 start/stop, tag 1 reset. */
public final class ButtonClickListener implements View.OnClickListener {
    public final byte tag;
    public final BreathFragment fragment;

    public ButtonClickListener(BreathFragment fragment, byte tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        switch (tag) {
            case 0:
                if (fragment.running) {
                    fragment.pause();
                } else {
                    fragment.start();
                }
                return;
            case 1:
                // State is reset before the initial display is drawn, so the view shows the reset
                // values.
                fragment.reset();
                fragment.showInitialState();
                return;
            default:
                return;
        }
    }
}
