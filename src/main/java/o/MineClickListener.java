/*
 * Handles the taps of the "mine" screen. View taps either open another screen or change the
 * account store quanjia_prefs and then refresh the profile. Cancelling the account needs two
 * steps. Tag 7 shows a dialog whose OK button gets a new instance with tag 8, and that instance's
 * dialog callback clears the store. Tag 8 has no view action of its own.
 */
package o;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.jalriro.shuimianji.R;
import com.jalriro.shuimianji.ui.about.AboutActivity;
import com.jalriro.shuimianji.ui.feedback.FeedbackActivity;
import com.jalriro.shuimianji.ui.home.MineFragment;
import com.jalriro.shuimianji.ui.login.LoginActivity;
import com.jalriro.shuimianji.ui.mood.MoodActivity;
import com.jalriro.shuimianji.ui.privacy.PrivacyActivity;
import com.jalriro.shuimianji.ui.records.RecordsActivity;

/**
 * MineFragment: 0 header (login while logged out), 1 records, 2 mood, 3 feedback, 4 privacy,
 * 5 about, 6 logout, 7 cancel account (asks first), 8 the confirm dialog's cancel account.
 */
public final class MineClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final byte tag;
    public final MineFragment fragment;

    public MineClickListener(MineFragment fragment, byte tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        MineFragment f = fragment;
        Context ctx = f.requireContext();
        switch (tag) {
            case 0: {
                // Logged in means a non-empty "phone" value. The default "" makes a missing key
                // read as logged out.
                String phone = ctx.getSharedPreferences("quanjia_prefs", Context.MODE_PRIVATE).getString("phone", "");
                // While logged in, a header tap does nothing.
                if (phone == null || phone.isEmpty()) {
                    f.startActivity(new Intent(ctx, LoginActivity.class));
                }
                return;
            }
            case 1:
                f.startActivity(new Intent(ctx, RecordsActivity.class));
                return;
            case 2:
                f.startActivity(new Intent(ctx, MoodActivity.class));
                return;
            case 3:
                f.startActivity(new Intent(ctx, FeedbackActivity.class));
                return;
            case 4:
                f.startActivity(new Intent(ctx, PrivacyActivity.class));
                return;
            case 5:
                f.startActivity(new Intent(ctx, AboutActivity.class));
                return;
            case 6:
                // Logout removes only phone and nickname and leaves any other keys in
                // quanjia_prefs. Cancelling the account clears the whole file.
                ctx.getSharedPreferences("quanjia_prefs", Context.MODE_PRIVATE).edit().remove("phone").remove("nickname").apply();
                f.updateProfile();
                return;
            case 7:
                // The negative button has no listener, so it only dismisses the dialog.
                new AlertDialog.Builder(ctx)
                        .setMessage(R.string.action_confirm_cancel_account)
                        .setPositiveButton(R.string.action_ok, new MineClickListener(f, (byte) 8))
                        .setNegativeButton(R.string.action_cancel, null)
                        .show();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only the instance built for the dialog, with tag 8, acts here. The button index "which"
        // is not checked, so the store is cleared by whichever button carries this listener.
        if (tag == 8) {
            // The account's data is the account store: phone and nickname.
            fragment.requireContext().getSharedPreferences("quanjia_prefs", Context.MODE_PRIVATE).edit().clear().apply();
            // updateProfile runs only while fragment.binding is set. With no binding the store is
            // still cleared, but no views are refreshed.
            if (fragment.binding != null) {
                fragment.updateProfile();
            }
        }
    }
}
