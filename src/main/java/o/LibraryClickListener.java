/*
 * Handles the queue screen's way out to the library. The listener pops the queue off the parent
 * fragment manager's back stack, then asks a MainActivity host to select the library tab. Other
 * tags and other hosts do nothing.
 */
package o;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalriro.shuimianji.R;
import com.jalriro.shuimianji.ui.MainActivity;
import com.jalriro.shuimianji.ui.shell.QuietNowFragment;

/** Tag 4: leaves tonight's queue for the library tab. */
public final class LibraryClickListener implements View.OnClickListener {
    public final byte tag;
    public final QuietNowFragment fragment;

    public LibraryClickListener(QuietNowFragment fragment, byte tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        switch (tag) {
            case 4: {
                // Taken before the pop, while the fragment is still attached; once
                // popBackStackImmediate removes it, requireActivity would throw.
                FragmentActivity activity = fragment.requireActivity();
                // Popped at once, so the tab switch below sees home shown again and hides it.
                fragment.getParentFragmentManager().popBackStackImmediate();
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).selectTab(R.id.nav_library);
                }
                return;
            }
            default:
                return;
        }
    }
}
