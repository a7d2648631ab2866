/*
 * Finishes the owning activity on click when its tag is 0 or 6; any other tag makes the click do
 * nothing.
 */
package o;

import android.app.Activity;
import android.view.View;

/** A back arrow: finishes its activity (AboutActivity tag 0, SleepDiaryActivity tag 6). */
public final class BackClickListener implements View.OnClickListener {
    public final byte tag;
    public final Activity activity;

    public BackClickListener(Activity activity, byte tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        // The tag is fixed at construction, so a listener's behaviour never changes after it is
        // attached.
        switch (tag) {
            case 0:
            case 6:
                activity.finish();
                return;
            default:
                return;
        }
    }
}
