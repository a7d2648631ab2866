/*
 * Holds the views of the queue card so that a tap advances tonight's queue by one, then has
 * QuietNowFragment.showStatus fill the same title, body and button again.
 */
package o;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalriro.shuimianji.ui.shell.QuietNowFragment;

/** Tonight's queue: marks the head card done and redraws the card. */
public final class DoneClickListener implements View.OnClickListener {
    public final Context ctx;
    public final TextView title;
    public final TextView body;
    public final Button btn;

    public DoneClickListener(Context ctx, TextView title, TextView body, Button btn) {
        this.ctx = ctx;
        this.title = title;
        this.body = body;
        this.btn = btn;
    }

    @Override
    public final void onClick(View view) {
        // The count is written with apply, which updates the in-memory preferences at once, so a
        // read right after already sees the new count.
        LaunchIntentHolder.markHeadDone(ctx);
        QuietNowFragment.showStatus(ctx, title, body, btn);
    }
}
