/*
 * Handles the taps of the records screen. Tag 1 shows a confirm dialog whose OK button gets a new
 * instance with tag 2. That instance's dialog callback deletes the session records and reloads the
 * list. Back just closes the screen.
 */
package o;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.jalriro.shuimianji.R;
import com.jalriro.shuimianji.ui.records.RecordsActivity;

/** RecordsActivity: tag 0 back, 1 clear (asks first), 2 the confirm dialog's clear. */
public final class RecordsClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final byte tag;
    public final RecordsActivity activity;

    public RecordsClickListener(RecordsActivity activity, byte tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        switch (tag) {
            case 0:
                activity.finish();
                return;
            case 1:
                // The cancel button has no listener and only dismisses the dialog, so nothing is
                // deleted unless OK is pressed.
                new AlertDialog.Builder(activity)
                        .setMessage(R.string.action_confirm_clear)
                        .setPositiveButton(R.string.action_ok, new RecordsClickListener(activity, (byte) 2))
                        .setNegativeButton(R.string.action_cancel, null)
                        .show();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (tag == 2) {
            // Only the session key is removed. Focus runs and the sleep diary live in other files
            // and stay. apply updates the in-memory preferences at once, so loadRecords right
            // after already reads the empty store.
            activity.getSharedPreferences("zhengnian_practice", Context.MODE_PRIVATE).edit().remove("records").apply();
            activity.loadRecords();
        }
    }
}
