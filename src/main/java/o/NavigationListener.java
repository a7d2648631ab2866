/*
 * Handles the home screen's quick actions by handing each tap to MainActivity. The breath action
 * switches tabs inside the same activity, the focus action starts a new activity, and the third
 * opens the library with a category given as a string literal.
 */
package o;

import android.content.Intent;
import android.view.View;

import com.jalriro.shuimianji.R;
import com.jalriro.shuimianji.ui.MainActivity;
import com.jalriro.shuimianji.ui.focus.FocusTimerActivity;

/** Home quick actions: 0 breath tab, 1 focus timer, 2 library on the sleep category. */
public final class NavigationListener implements View.OnClickListener {
    public final byte tag;
    /** Null when HomeFragment is not hosted by MainActivity; then a tap does nothing. */
    public final MainActivity mainActivity;

    public NavigationListener(MainActivity mainActivity, byte tag) {
        this.mainActivity = mainActivity;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        MainActivity main = mainActivity;
        if (main == null) {
            return;
        }
        switch (tag) {
            case 0:
                // This switches the tab inside MainActivity and starts no new activity.
                main.selectTab(R.id.nav_breath);
                return;
            case 1:
                main.startActivity(new Intent(main, FocusTimerActivity.class));
                return;
            case 2:
                // The literal is handed to openLibrary unchanged as the category key.
                main.openLibrary("睡眠");
                return;
            default:
                return;
        }
    }
}
