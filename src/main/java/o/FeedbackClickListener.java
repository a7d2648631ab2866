/*
 * Serves the feedback screen's back and submit buttons. Submit reads the trimmed text and refuses
 * empty input with a toast. Otherwise it appends one entry to the feedback_v1 preferences under
 * items, where entries are separated by newlines, then thanks the user and closes.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.jalriro.shuimianji.R;
import com.jalriro.shuimianji.ui.feedback.FeedbackActivity;

/** FeedbackActivity: tag 0 back, 1 submit (kept in feedback_v1/items, one "time|text" line each). */
public final class FeedbackClickListener implements View.OnClickListener {
    public final byte tag;
    public final FeedbackActivity activity;

    public FeedbackClickListener(FeedbackActivity activity, byte tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        FeedbackActivity a = activity;
        switch (tag) {
            case 0:
                a.finish();
                return;
            case 1: {
                String content = a.binding.etContent.getText().toString().trim();
                if (content.isEmpty()) {
                    Toast.makeText(a, R.string.action_feedback_empty, Toast.LENGTH_SHORT).show();
                    return;
                }
                SharedPreferences sp = a.getSharedPreferences("feedback_v1", Context.MODE_PRIVATE);
                String old = sp.getString("items", "");
                // Newlines inside the text become spaces so each entry stays one line; an entry is
                // the current epoch milliseconds, a bar, then the text.
                String line = System.currentTimeMillis() + "|" + content.replace('\n', ' ');
                // The first entry is stored alone and later ones follow a newline, so no empty
                // line leads the list.
                sp.edit().putString("items", old == null || old.isEmpty() ? line : old + "\n" + line).apply();
                Toast.makeText(a, R.string.action_feedback_thanks, Toast.LENGTH_SHORT).show();
                a.finish();
                return;
            }
            default:
                return;
        }
    }
}
