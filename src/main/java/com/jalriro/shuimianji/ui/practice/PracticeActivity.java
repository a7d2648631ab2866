/*
 * Runs one meditation session screen: onCreate picks the practice from the intent id or, failing
 * that, from the day of the year, sizes each step and binds the cover, texts and accent colour.
 * Progress ring, remaining time and current step are all derived from one elapsed millisecond
 * value by updateProgress. Pausing and completing both clear running and take the ticker off the
 * main-thread handler. Completing rounds elapsedMs to whole minutes, saves once through
 * saveSession guarded by recorded, and shows a dialog that cannot be dismissed without a button.
 */
package com.jalriro.shuimianji.ui.practice;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.jalriro.shuimianji.R;
import com.jalriro.shuimianji.databinding.ActivityPracticeBinding;

import java.util.Calendar;
import java.util.Locale;

import o.DialogBuilder;
import o.DialogClickListener;
import o.LibraryCategories;
import o.PracticeCovers;
import o.PracticeInfo;
import o.RecordStore;
import o.TickerRunnable;
import o.ViewClickListener;

/**
 * 冥想练习界面。
 * <p>
 * 计时回调与 UI 更新均在主线程 [Handler] 上完成。
 */
public final class PracticeActivity extends AppCompatActivity {


    public long startMs;

    /** 已流逝的时长（毫秒） */
    public long elapsedMs;

    public long lastTickMs;

    /** 每步持续的秒数 */
    public int stepSec = 60;

    /**
     * Cleared by both showPausedState and showCompletionDialog; onPause reads it to decide whether
     * to pause.
     */
    public boolean running;

    /** 防止练习记录被重复保存 */
    public boolean recorded;

    public ActivityPracticeBinding binding;

    /**
     * The ticker is removed from this handler on pause and completion, and every callback is
     * dropped in onDestroy.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());

    /** 当前课程（由 intent extra 决定） */
    public PracticeInfo practice;

    /** 计时 tick */
    public final TickerRunnable ticker = new TickerRunnable(this, (byte) 3);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPracticeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().setBackgroundDrawableResource(R.color.ink_end);

        String id = getIntent().getStringExtra("extra_practice_id");
        PracticeInfo byId = id != null ? LibraryCategories.findById(id) : null;
        // An absent extra or an unknown id both fall back to the practice chosen by the current
        // day of the year.
        practice = byId != null ? byId : LibraryCategories.practiceForDay(Calendar.getInstance().get(Calendar.DAY_OF_YEAR));

        // 按实际条数均分总时长，避免内容少时步骤切换极快或内容多时过长
        int total = practice.durationMinutes * 60;
        int steps = practice.steps.size();
        // Math.max guards against division by zero when the practice has no steps; for example 10
        // minutes over 4 steps gives 600 / 4 = 150 s per step.
        int per = total / Math.max(1, steps);
        // Steps never run shorter than 15 s: 10 minutes over 50 steps would give 12 s, raised to
        // 15.
        stepSec = Math.max(15, per);

        // UI 绑定
        binding.ivArt.setImageResource(PracticeCovers.coverFor(practice));
        binding.tvTitle.setText(practice.title);
        binding.tvMeta.setText(getString(
                R.string.practice_meta_full_fmt,
                practice.durationMinutes,
                practice.level,
                practice.steps.size()
        ));
        binding.tvEyebrow.setText(getString(R.string.practice_eyebrow) + getString(R.string.common_dot) + practice.category);

        // 圆点颜色跟随课程
        int dotColor = ContextCompat.getColor(this,
                switch (practice.id) {
                    case "morning6" -> R.color.course_morning6;
                    case "work5" -> R.color.course_work5;
                    case "focus8" -> R.color.course_focus8;
                    case "commute4" -> R.color.course_commute4;
                    case "sleep12" -> R.color.course_sleep12;
                    case "kind11" -> R.color.course_kind11;
                    case "walk7" -> R.color.course_walk7;
                    case "body10" -> R.color.course_body10;
                    case "mood9" -> R.color.course_mood9;
                    case "deep20" -> R.color.course_deep20;
                    case "space3" -> R.color.course_space3;
                    default -> R.color.course_calm5;
                }
        );
        binding.dotAccent.setBackgroundTintList(ColorStateList.valueOf(dotColor));
        binding.ringProgress.setProgressColor(dotColor);
        binding.tvRemain.setTextColor(dotColor);

        // Each button gets its own ViewClickListener bound to this activity, told apart only by
        // the byte code.
        binding.ivClose.setOnClickListener(new ViewClickListener(this, (byte) 0));
        // 播放/暂停按钮
        binding.btnToggle.setOnClickListener(new ViewClickListener(this, (byte) 1));
        // 完成按钮
        binding.btnFinish.setOnClickListener(new ViewClickListener(this, (byte) 2));

        // 初始 UI（0%）
        updateProgress(0L);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // 不修改 running 状态，也不重置 lastTickMs
        // 仅确保状态栏图标与深色背景一致
        WindowInsetsControllerCompat c = WindowCompat.getInsetsController(
                getWindow(), getWindow().getDecorView());
        c.setAppearanceLightStatusBars(false);
        c.setAppearanceLightNavigationBars(false);
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (running) {
            // Only the ticker is stopped; elapsedMs is kept, so progress is not lost when the
            // screen leaves the foreground.
            showPausedState();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // 取消所有未执行的回调，防止 Activity 销毁后触发 ticker
        uiHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 展示练习完成弹窗。
     *
     * <p>流程：停止计时 → 计算实际完成分钟数 → 保存记录 → 弹出对话框。
     *
     * <p>当 [elapsedMs] 不足一分钟时，计算结果为 0，
     * 不会保存记录，只关闭页面。
     */
    public final void showCompletionDialog() {
        // 先停定时器
        running = false;
        // Removing the pending tick first keeps elapsedMs from changing while minutes are computed
        // and the dialog is shown.
        uiHandler.removeCallbacks(ticker);

        // 根据实际流逝时间计算完成分钟数（四舍五入），不足 1 分钟记为 0
        int minutes = elapsedMs < 60_000L ? 0 : (int) Math.round(elapsedMs / 60000.0);

        // Reached when less than a minute was practised.
        if (minutes <= 0) {
            // 一分钟都没练就直接关闭了，不保存记录
            finish();
            return;
        }

        // 保存练习记录
        saveSession(minutes);

        DialogBuilder dialog = new DialogBuilder(this);
        dialog.iconRes = R.drawable.ic_check_circle;
        dialog.setTitle(getString(R.string.practice_done_title));
        dialog.setMessage(getString(R.string.practice_done_msg_fmt, minutes));
        // With cancelable false the dialog can only be left through one of its two buttons.
        dialog.cancelable = false;

        // 主按钮：记录情绪
        dialog.positiveText = getString(R.string.practice_done_mood);
        dialog.positiveListener = new DialogClickListener(this, (byte) 0);

        // 次按钮：完成
        dialog.negativeText = getString(R.string.practice_done_ok);
        dialog.negativeListener = new DialogClickListener(this, (byte) 1);

        dialog.show();
    }

    /** 计算总时长（毫秒） */
    public final long getTotalDurationMs() {
        // The long literal makes the product long, so a large minute count cannot overflow int; 10
        // minutes gives 600 000.
        return practice.durationMinutes * 60_000L;
    }

    /** 保存一次练习记录到 RecordStore */
    public final void saveSession(int minutes) {
        // recorded is set before the store call, so a second completion on the same screen never
        // writes a duplicate record.
        if (recorded || minutes <= 0) return;
        recorded = true;
        RecordStore.recordSession(this, minutes, practice.id);
    }

    /**
     * 按已流逝时长刷新进度、剩余时间与当前步骤。
     *
     * @param positionMs 已流逝的毫秒数
     */
    public final void updateProgress(long positionMs) {
        // For 200 000 ms of a 600 000 ms practice the ring shows about 0.33; clampFraction keeps
        // the value within the ring's range once time runs past the total.
        float p = RecordStore.clampFraction((float) positionMs / getTotalDurationMs());
        binding.ringProgress.setProgress(p);

        // 400 000 ms left gives 400 s, shown as 06:40; the max keeps the display at 00:00 after
        // the total is passed.
        long remainSec = Math.max(0, (getTotalDurationMs() - positionMs) / 1000);
        binding.tvTime.setText(String.format(Locale.CHINA, "%02d:%02d",
                remainSec / 60, remainSec % 60));

        // 计算当前步骤索引
        int stepIdx = (int) ((positionMs / 1000) / stepSec);
        // With no steps maxIdx is -1, which is why the index is range-checked again before get and
        // fallbackStep is shown instead.
        int maxIdx = practice.steps.size() - 1;
        int boundedStepIdx = RecordStore.clampIndex(stepIdx, 0, maxIdx);
        String currentStep = boundedStepIdx >= 0 && boundedStepIdx < practice.steps.size()
                ? practice.steps.get(boundedStepIdx) : null;
        binding.tvStep.setText(getString(R.string.practice_step_fmt, boundedStepIdx + 1, practice.steps.size()));
        // 无对应步骤时，使用兜底文案
        binding.tvStepText.setText(currentStep == null ? practice.fallbackStep : currentStep);
    }

    /** 暂停状态：停止计时并更新按钮文字 */
    public final void showPausedState() {
        running = false;
        uiHandler.removeCallbacks(ticker);
        // Only the label switches to resume; elapsedMs stays, so progress carries on from where it
        // stopped.
        binding.btnToggle.setText(getString(R.string.practice_resume));
    }
}
