/*
 * Shows a one-image brand screen for a short time. onCreate records the seen flag, builds the
 * view, and arms two ways to close it: a tap, and a delayed task on the main thread. Both paths
 * call finish, and onDestroy cancels the delayed task.
 */
package com.jalriro.shuimianji.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import com.jalriro.shuimianji.R;

import o.FailFast;

/**
 * 品牌启动页：MainActivity 在 brand_launch / seen_v1 未写入时打开它；展示一次品牌画面，
 * 写入 seen_v1 = true，点击任意处或稍等片刻后回到下面的 MainActivity。
 */
public final class BrandLaunchActivity extends AppCompatActivity {
    /**
     * Delay before the automatic close, in milliseconds, which is 1.5 s.
     */
    public static final long SHOW_MS = 1500L;

    /**
     * Bound to the main looper so the delayed finish runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    // finish() returns to MainActivity, which started this screen and lies below it.
    public final Runnable closeTask = this::finish;
    public FrameLayout rootView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Written at once, so MainActivity never opens this screen again.
        getSharedPreferences("brand_launch", MODE_PRIVATE).edit().putBoolean("seen_v1", true).apply();
        // Inflated with no parent because it becomes the whole content view.
        View view = getLayoutInflater().inflate(R.layout.activity_brand_launch, null, false);
        ImageView ivBrand = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBrand);
        if (ivBrand != null) {
            rootView = (FrameLayout) view;
            setContentView(rootView);
            rootView.setOnClickListener(v -> finish());
            handler.postDelayed(closeTask, SHOW_MS);
            return;
        }
        FailFast.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ivBrand)));
    }

    @Override
    public final void onDestroy() {
        // Removes the pending close so it cannot run after the screen is gone, for example when a
        // tap closed it first.
        handler.removeCallbacks(closeTask);
        super.onDestroy();
    }
}
