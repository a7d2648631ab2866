/*
 * Shows three onboarding pages one at a time above a row of three dots, then records that the
 * guide was seen and moves to MainActivity. onCreate makes the window draw edge to edge behind
 * transparent system bars, checks that every required view exists, and wires two buttons. The next
 * button either advances currentPage and calls updateIndicators or, on the last page, calls
 * finishGuide; the skip button calls finishGuide at once. updateIndicators derives every visible
 * state from currentPage, so it has to run after each change to it and once at startup.
 */
package com.jalriro.shuimianji.ui.guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.viewbinding.ViewBindings;

import com.jalriro.shuimianji.R;
import com.jalriro.shuimianji.databinding.ActivityGuideBinding;
import com.jalriro.shuimianji.ui.MainActivity;

import o.FailFast;

/**
 * 新手引导：展示 3 步引导，完成后写入 splash_seen 标记并进入 MainActivity。
 * 视觉：全屏渐变背景。
 */
public final class GuideActivity extends AppCompatActivity {

    // 当前页，从第一页（0）开始
    public int currentPage;

    /**
     * Holds the buttons and dots only; the three page layouts are not kept in it, so
     * updateIndicators finds them by ID on rootView each time.
     */
    public ActivityGuideBinding binding;

    // 三个页面根 LinearLayout，用于切换可见性
    public final int[] pageIds = {R.id.page1, R.id.page2, R.id.page3};

    /**
     * Matched to pageIds by index, so dot i marks page i; both arrays must keep the same length
     * and order.
     */
    public final int[] dotIds = {R.id.dot1, R.id.dot2, R.id.dot3};

    /**
     * Scales by screen density and truncates toward zero: at density 2.75, 10dp gives 27 px and
     * 8dp gives 22 px.
     */
    public final int dpToPx(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    /**
     * The flag is written before MainActivity starts, apply() saves it in the background, and
     * finish() closes the guide so that Back does not return to it.
     */
    public final void finishGuide() {
        getSharedPreferences("first_launch", MODE_PRIVATE).edit().putBoolean("splash_seen", true).apply();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    public final void updateIndicators() {
        // Only the page at currentPage is VISIBLE and the rest are GONE, so exactly one page shows
        // while currentPage is within 0..2.
        for (int i = 0; i < pageIds.length; i++) {
            int pageId = pageIds[i];
            View page = binding.rootView.findViewById(pageId);
            page.setVisibility(i == currentPage ? View.VISIBLE : View.GONE);
        }

        for (int i = 0; i < dotIds.length; i++) {
            int dotId = dotIds[i];
            View dot = binding.rootView.findViewById(dotId);
            ViewGroup.LayoutParams lp = dot.getLayoutParams();
            // The dot for the current page grows to 10dp and gets the active background, while the
            // other dots stay at 8dp.
            lp.width = (i == currentPage) ? dpToPx(10) : dpToPx(8);
            lp.height = (i == currentPage) ? dpToPx(10) : dpToPx(8);
            dot.setLayoutParams(lp);
            dot.setBackgroundResource((i == currentPage) ? R.drawable.bg_dot_guide_active : R.drawable.bg_dot_guide);
        }

        // On the last index, 2, the button reads guide_start, because the next tap ends the guide
        // instead of advancing.
        binding.btnNext.setText((currentPage == pageIds.length - 1) ? getString(R.string.guide_start) : getString(R.string.guide_next));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ====== 沉浸式：内容上边距画到状态栏底下 ======
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
        getWindow().setNavigationBarColor(android.graphics.Color.TRANSPARENT);
        getWindow().setBackgroundDrawableResource(R.drawable.bg_grad_hero);
        WindowInsetsControllerCompat wic = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
        // Passing false keeps the status and navigation bar icons light-colored rather than dark.
        wic.setAppearanceLightStatusBars(false);
        wic.setAppearanceLightNavigationBars(false);

        View view = getLayoutInflater().inflate(R.layout.activity_guide, null, false);
        // missingId is set to each ID just before its lookup, so the first null leaves it naming
        // the view that is missing.
        int missingId = R.id.btnNext;
        TextView btnNext = ViewBindings.findChildViewById(view, R.id.btnNext);
        if (btnNext != null) {
            missingId = R.id.btnSkip;
            TextView btnSkip = ViewBindings.findChildViewById(view, R.id.btnSkip);
            if (btnSkip != null) {
                missingId = R.id.dot1;
                View dot1 = ViewBindings.findChildViewById(view, R.id.dot1);
                if (dot1 != null) {
                    missingId = R.id.dot2;
                    View dot2 = ViewBindings.findChildViewById(view, R.id.dot2);
                    if (dot2 != null) {
                        missingId = R.id.dot3;
                        View dot3 = ViewBindings.findChildViewById(view, R.id.dot3);
                        if (dot3 != null) {
                            missingId = R.id.page1;
                            // The page layouts are only checked for presence here and are not
                            // stored.
                            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.page1) != null) {
                                missingId = R.id.page2;
                                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.page2) != null) {
                                    missingId = R.id.page3;
                                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.page3) != null) {
                                        LinearLayout root = (LinearLayout) view;
                                        binding = new ActivityGuideBinding(root, btnNext, btnSkip, dot1, dot2, dot3);
                                        setContentView(root);

                                        binding.btnNext.setOnClickListener(v -> {
                                            // From page 0 or 1 a tap moves one page forward; on
                                            // page 2 the same tap ends the guide, so currentPage
                                            // never goes past 2.
                                            if (currentPage < pageIds.length - 1) {
                                                currentPage += 1;
                                                updateIndicators();
                                            } else {
                                                finishGuide();
                                            }
                                        });
                                        binding.btnSkip.setOnClickListener(v -> finishGuide());
                                        // This first call applies the page 0 state: page1 is
                                        // shown, dot1 is enlarged and the button reads guide_next.
                                        updateIndicators();
                                        return;
                                    }
                                }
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
}
