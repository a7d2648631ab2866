/*
 * Gathers a dialog's parts in public fields, set directly or through setTitle and setMessage. show
 * turns them into an androidx AlertDialog, shows it and returns it, and each call builds a new
 * dialog from the fields as they stand then.
 */
package o;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/** Collects a dialog's parts, then show() builds an androidx AlertDialog. */
public final class DialogBuilder {
    public final Activity activity;
    public int iconRes;
    /**
     * Cancelable unless a caller turns it off.
     */
    public boolean cancelable = true;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;

    public DialogBuilder(Activity activity) {
        this.activity = activity;
    }

    public final void setTitle(CharSequence title) {
        this.title = title;
    }

    public final void setMessage(CharSequence message) {
        this.message = message;
    }

    public final AlertDialog show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Zero means no icon, so the builder's icon is left unset.
        if (iconRes != 0) {
            builder.setIcon(iconRes);
        }
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(cancelable);
        // A button is added only when its text is set; a null listener still gives a button, which
        // just dismisses the dialog.
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, positiveListener);
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        return builder.show();
    }
}
