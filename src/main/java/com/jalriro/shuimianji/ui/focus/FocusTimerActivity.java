/*
 * Shows a countdown in mm:ss form, starting from 1500 seconds (25 minutes). onCreate checks that
 * each required child view exists, builds the binding, and attaches one FocusTimerClickListener
 * per tappable view, each given this activity and its own byte code. showRemaining turns a seconds
 * count into text in tvRemain. The fields focusSeconds, timer and running are public shared state,
 * and onDestroy cancels any timer that has been assigned.
 */
package com.jalriro.shuimianji.ui.focus;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import com.jalriro.shuimianji.R;
import com.jalriro.shuimianji.databinding.ActivityFocusTimerBinding;

import java.util.Locale;

import o.FailFast;
import o.FocusTimerClickListener;

/** 专注计时：默认 25 分钟倒计时。 */
public final class FocusTimerActivity extends AppCompatActivity {

    /**
     * Set only in onCreate, once every view lookup has succeeded; showRemaining reads tvRemain
     * through it, so it must not be called before that point.
     */
    public ActivityFocusTimerBinding binding;

    // 剩余秒数，默认 25 分钟
    public int focusSeconds = 1500;

    /**
     * Stays null until a countdown is assigned, which is why onDestroy checks for null before
     * cancelling.
     */
    public CountDownTimer timer;

    public boolean running;

    /**
     * Splits a seconds count into whole minutes and leftover seconds, each padded to at least two
     * digits: 1500 gives 25 and 0, shown as "25:00", and 90 shows "01:30"; the padding is only a
     * minimum width, so 6000 seconds shows "100:00".
     */
    public final void showRemaining(int seconds) {
        int mins = seconds / 60;
        int secs = seconds % 60;
        binding.tvRemain.setText(String.format(Locale.CHINA, "%02d:%02d", mins, secs));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_focus_timer, null, false);
        // missingId is moved to each ID just before that view is looked up, so when the nested
        // checks stop at the first null, it names exactly the view that was not found.
        int missingId = R.id.btnStart;
        TextView btnStart = ViewBindings.findChildViewById(view, R.id.btnStart);
        if (btnStart != null) {
            missingId = R.id.chip10;
            TextView chip10 = ViewBindings.findChildViewById(view, R.id.chip10);
            if (chip10 != null) {
                missingId = R.id.chip25;
                TextView chip25 = ViewBindings.findChildViewById(view, R.id.chip25);
                if (chip25 != null) {
                    missingId = R.id.chip45;
                    TextView chip45 = ViewBindings.findChildViewById(view, R.id.chip45);
                    if (chip45 != null) {
                        missingId = R.id.ivBack;
                        ImageView ivBack = ViewBindings.findChildViewById(view, R.id.ivBack);
                        if (ivBack != null) {
                            missingId = R.id.tvRemain;
                            TextView tvRemain = ViewBindings.findChildViewById(view, R.id.tvRemain);
                            if (tvRemain != null) {
                                // The inflated root itself is cast to LinearLayout, so a layout
                                // with a different root type would throw here.
                                LinearLayout root = (LinearLayout) view;
                                binding = new ActivityFocusTimerBinding(root, btnStart, chip10, chip25, chip45,
                                        ivBack, tvRemain);
                                setContentView(root);

                                // Each listener gets this activity and a distinct code from 0 to
                                // 4, one code per tappable view.
                                binding.ivBack.setOnClickListener(new FocusTimerClickListener(this, (byte) 0));
                                binding.chip10.setOnClickListener(new FocusTimerClickListener(this, (byte) 1));
                                binding.chip25.setOnClickListener(new FocusTimerClickListener(this, (byte) 2));
                                binding.chip45.setOnClickListener(new FocusTimerClickListener(this, (byte) 3));
                                // Shows the starting value, "25:00" by default, before any tap.
                                showRemaining(focusSeconds);
                                binding.btnStart.setOnClickListener(new FocusTimerClickListener(this, (byte) 4));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of missingId is appended to
        // the message.
        FailFast.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        // A running CountDownTimer keeps posting its callbacks after the activity is gone, so it
        // is stopped before the activity is torn down.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
