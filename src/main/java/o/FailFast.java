/*
 * Two unrelated jobs. fail throws an IllegalStateException with the given message. An instance,
 * set as a view's insets listener, keeps the view's bottom padding equal to the view's own padding
 * plus the system bars' bottom inset.
 */
package o;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * fail(...) stops a binding that lacks a view; an instance (tag 25) pads a view's bottom by the
 * system bars' bottom inset.
 */
public final class FailFast implements OnApplyWindowInsetsListener {
    public final byte tag;
    /** The view's own bottom padding, read at the first insets pass (-1 until then). */
    public int baseBottom = -1;

    public FailFast(byte tag) {
        this.tag = tag;
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // Read only once, so repeated passes never stack: with padding 16 and an inset of 48,
        // every pass sets 64, not 64 and then 112.
        if (baseBottom < 0) {
            baseBottom = v.getPaddingBottom();
        }
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), baseBottom + bars.bottom);
        return insets;
    }
}
