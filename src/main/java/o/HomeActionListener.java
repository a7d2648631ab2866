/*
 * Routes every tappable part of the home screen through one listener class, one instance per view
 * with its tag, and several tags share a target. Tags 0 and 3 to 6 start activities from the
 * fragment, while 1, 2 and 8 go through the fragment's openStats. Tags 7, 9 and 10 ask the
 * MainActivity host to switch tabs or open tonight's queue, and 11 moves the tip on.
 */
package o;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalriro.shuimianji.R;
import com.jalriro.shuimianji.ui.MainActivity;
import com.jalriro.shuimianji.ui.diary.SleepDiaryActivity;
import com.jalriro.shuimianji.ui.focus.FocusTimerActivity;
import com.jalriro.shuimianji.ui.home.HomeFragment;
import com.jalriro.shuimianji.ui.mood.MoodActivity;

/**
 * HomeFragment taps: 0 quick mood; 1, 2, 8 stats; 3, 4 sleep diary; 5, 6 focus timer;
 * 7 library tab; 9 breath tab; 10 tonight's queue; 11 next tip.
 */
public final class HomeActionListener implements View.OnClickListener {
    public final byte tag;
    public final HomeFragment fragment;

    public HomeActionListener(HomeFragment fragment, byte tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment f = fragment;
        // getActivity is null when the fragment is detached; then every tab action is skipped,
        // while the startActivity cases would throw from requireContext.
        FragmentActivity activity = f.getActivity();
        // Tab actions need the MainActivity host and do nothing elsewhere.
        MainActivity main = activity instanceof MainActivity ? (MainActivity) activity : null;
        switch (tag) {
            case 0:
                f.startActivity(new Intent(f.requireContext(), MoodActivity.class));
                return;
            case 1:
            case 2:
            case 8:
                f.openStats();
                return;
            case 3:
            case 4:
                f.startActivity(new Intent(f.requireContext(), SleepDiaryActivity.class));
                return;
            case 5:
            case 6:
                f.startActivity(new Intent(f.requireContext(), FocusTimerActivity.class));
                return;
            case 7:
                if (main != null) main.selectTab(R.id.nav_library);
                return;
            case 9:
                if (main != null) main.selectTab(R.id.nav_breath);
                return;
            case 10:
                if (main != null) main.openQuietNow();
                return;
            case 11:
                // The offset is raised before refreshTip is called, and it only ever grows here.
                f.tipOffset = f.tipOffset + 1;
                f.refreshTip();
                return;
            default:
                return;
        }
    }
}
