/*
 * Handles the taps on the login screen. The get-code tap only checks that a phone was typed, then
 * starts a 60-second countdown shown on the get-code label. The login tap checks the agreement
 * box, the phone and the code field in that order. It then writes the trimmed phone to
 * quanjia_prefs and closes the screen. The timer field is the only state shared between taps, and
 * only the instance built with tag 0 ever sets it.
 */
package o;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import com.jalriro.shuimianji.R;
import com.jalriro.shuimianji.ui.login.LoginActivity;

/**
 * LoginActivity: tag 0 get code, 1 login, 2 back. No sign-in server is called: the code is not
 * checked and the phone is kept locally.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final byte tag;
    public final LoginActivity activity;
    /** The get-code countdown; non-null while it runs, so taps meanwhile are ignored. */
    public CountDownTimer timer;

    public LoginClickListener(LoginActivity activity, byte tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity a = activity;
        switch (tag) {
            case 0: {
                // A tap during a running countdown would build a second timer and leave the first
                // one ticking on the same label, so such taps are ignored.
                if (timer != null) {
                    return;
                }
                // This only checks that the field is blank per StringUtils.isBlank. Nothing is
                // sent anywhere.
                if (StringUtils.isBlank(a.binding.etPhone.getText())) {
                    Toast.makeText(a, R.string.action_enter_phone, Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(a, R.string.action_code_sent, Toast.LENGTH_SHORT).show();
                // The countdown lasts 60,000 ms and ticks every 1,000 ms.
                timer = new CountDownTimer(60_000L, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Adding 999 before dividing rounds up. 59,001 ms shows 60 and 1 ms shows
                        // 1, so the label never reads 0 while the timer still runs.
                        a.binding.tvGetCode.setText(a.getString(R.string.action_code_countdown_fmt,
                                (int) ((millisUntilFinished + 999) / 1000)));
                    }

                    @Override
                    public void onFinish() {
                        // Clearing the field here is what lets the next get-code tap through.
                        timer = null;
                        a.binding.tvGetCode.setText(a.getString(R.string.action_get_code));
                    }
                };
                timer.start();
                return;
            }
            case 1: {
                if (!a.binding.cbAgree.isChecked()) {
                    Toast.makeText(a, R.string.action_agree_first, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The phone is trimmed before the check, so a field of only spaces counts as empty
                // and is never stored.
                String phone = a.binding.etPhone.getText().toString().trim();
                if (phone.isEmpty()) {
                    Toast.makeText(a, R.string.action_enter_phone, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isBlank(a.binding.etCode.getText())) {
                    Toast.makeText(a, R.string.action_enter_code, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The "phone" key is the one MineClickListener reads to decide whether the user is
                // logged in. Its logout and cancel-account actions remove it.
                a.getSharedPreferences("quanjia_prefs", Context.MODE_PRIVATE).edit().putString("phone", phone).apply();
                Toast.makeText(a, R.string.action_login_done, Toast.LENGTH_SHORT).show();
                a.finish();
                return;
            }
            case 2:
                a.finish();
                return;
            default:
                return;
        }
    }
}
