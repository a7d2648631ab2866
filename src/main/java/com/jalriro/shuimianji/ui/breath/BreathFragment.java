/*
 * Runs a timed breathing session: the user picks a rhythm pattern and a length of 1, 3 or 5
 * minutes from chips, then starts, pauses or resets it. onCreateView binds every required view or
 * fails, and onViewCreated fills the two chip lists, attaches their listeners and then draws the
 * selection and the idle screen. The main-thread handler and ticker, the running and resuming
 * flags and the elapsed, baseElapsed and startTime timestamps are shared by start, pause and
 * reset. onPause and onDestroyView stop the ticker so nothing is posted to a torn-down view.
 */
package com.jalriro.shuimianji.ui.breath;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.jalriro.shuimianji.R;
import com.jalriro.shuimianji.databinding.FragmentBreathBinding;
import com.jalriro.shuimianji.ui.widget.BreathRingView;

import java.util.ArrayList;
import java.util.Locale;

import o.BreathPattern;
import o.ButtonClickListener;
import o.DurationClickListener;
import o.FailFast;
import o.MoodClickListener;
import o.LibraryCategories;
import o.TickerRunnable;
import o.ViewKeyPair;

public final class BreathFragment extends Fragment {
    public FragmentBreathBinding binding;
    public boolean running;
    public boolean resuming;
    public long elapsed;
    public long baseElapsed;
    public long startTime;
    /**
     * Bound to the main looper so posted ticker runs can touch views directly.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final TickerRunnable ticker = new TickerRunnable(this, (byte) 1);
    public BreathPattern pattern = LibraryCategories.byKey("478");
    /**
     * The default of 3 matches the dur3 chip, so that chip is highlighted on first display.
     */
    public int durationMinutes = 3;
    // pattern key -> chip view
    public final ArrayList<ViewKeyPair> patternChips = new ArrayList<>();
    // duration in minutes -> chip view
    public final ArrayList<ViewKeyPair> durationChips = new ArrayList<>();

    /**
     * Negative input is clamped to zero, and minutes are not capped at 59 or 99. For example, 185
     * becomes "03:05", -4 becomes "00:00" and 6000 becomes "100:00". The fixed locale keeps the
     * digit format independent of the device language.
     */
    public static String formatTime(int second) {
        if (second < 0) {
            second = 0;
        }
        return String.format(Locale.CHINA, "%02d:%02d", second / 60, second % 60);
    }

    /**
     * Leaves elapsed untouched, so a later start continues from the time already spent. The ring
     * is shrunk back to the 0.35 resting fraction that the idle screen also uses.
     */
    public final void pause() {
        running = false;
        handler.removeCallbacks(ticker);
        binding.btnStart.setText(getString(R.string.practice_resume));
        binding.ringView.setBreathFraction(0.35F);
        binding.tvPhase.setText(getString(R.string.breath_phase_ready));
    }

    /**
     * Shows the full chosen length as the countdown, for example 3 minutes as "03:00", with the
     * progress ring empty.
     */
    public final void showInitialState() {
        binding.ringView.setProgress(0.0F);
        binding.ringView.setBreathFraction(0.35F);
        binding.tvPhase.setText(getString(R.string.breath_phase_ready));
        binding.tvSeconds.setText(formatTime(durationMinutes * 60));
        binding.tvRemain.setText(getString(R.string.breath_duration_fmt, durationMinutes));
        binding.btnStart.setText(getString(R.string.breath_start));
    }

    /**
     * Called after any change to pattern or durationMinutes, so exactly the chips whose keys match
     * the current values look selected. This relies on the lists already being filled by
     * onViewCreated.
     */
    public final void updateChipStyles() {
        int patternCount = patternChips.size();
        for (int i = 0; i < patternCount; i++) {
            ViewKeyPair chip = patternChips.get(i);
            String key = (String) chip.first;
            TextView chipView = (TextView) chip.second;
            // Keys are compared by string equality with the pattern's own key, not by chip
            // identity.
            boolean selected = key.equals(pattern.key);
            chipView.setBackgroundResource(selected ? R.drawable.bg_chip_selected : R.drawable.bg_chip);
            Context context = requireContext();
            chipView.setTextColor(ContextCompat.getColor(context, selected ? R.color.white : R.color.primary_dark));
        }
        int durationCount = durationChips.size();
        for (int i = 0; i < durationCount; i++) {
            ViewKeyPair chip = durationChips.get(i);
            // Duration keys are stored boxed, so they are unboxed through Number before
            // comparison.
            int minutes = ((Number) chip.first).intValue();
            TextView chipView = (TextView) chip.second;
            boolean selected = minutes == durationMinutes;
            chipView.setBackgroundResource(selected ? R.drawable.bg_chip_selected : R.drawable.bg_chip);
            chipView.setTextColor(ContextCompat.getColor(requireContext(),
                    selected ? R.color.white : R.color.primary_dark));
        }
        // Any key other than "box" or "long" falls back to the 4-7-8 description.
        String key = pattern.key;
        binding.tvRhythmDesc.setText(getString(key.equals("box") ? R.string.breath_pattern_box_desc
                : key.equals("long") ? R.string.breath_pattern_long_desc : R.string.breath_pattern_478_desc));
    }

    /**
     * Timing state is cleared before the binding check, so this works even after onDestroyView has
     * dropped the binding; only the view updates are skipped then.
     */
    public final void reset() {
        running = false;
        resuming = false;
        handler.removeCallbacks(ticker);
        elapsed = 0L;
        baseElapsed = 0L;
        if (binding == null) {
            return;
        }
        binding.ringView.setProgress(0.0F);
        binding.ringView.setBreathFraction(0.35F);
        binding.btnStart.setText(getString(R.string.breath_start));
    }

    /**
     * Snapshots the accumulated time into baseElapsed and stamps startTime with the wall clock;
     * pause does not zero elapsed, so this pairs the two for resuming.
     */
    public final void start() {
        resuming = false;
        running = true;
        baseElapsed = elapsed;
        startTime = System.currentTimeMillis();
        binding.btnStart.setText(getString(R.string.breath_stop));
        // Any queued ticker is removed first so that calling start while already running does not
        // leave two ticker callbacks in the queue.
        handler.removeCallbacks(ticker);
        handler.post(ticker);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_breath, container, false);
        // missingId is advanced before each lookup, so when one fails the error names the first
        // view that is absent. The required views are checked in a fixed order.
        int missingId = R.id.btnReset;
        TextView btnReset = ViewBindings.findChildViewById(view, R.id.btnReset);
        if (btnReset != null) {
            missingId = R.id.btnStart;
            TextView btnStart = ViewBindings.findChildViewById(view, R.id.btnStart);
            if (btnStart != null) {
                missingId = R.id.chip478;
                TextView chip478 = ViewBindings.findChildViewById(view, R.id.chip478);
                if (chip478 != null) {
                    missingId = R.id.chipBox;
                    TextView chipBox = ViewBindings.findChildViewById(view, R.id.chipBox);
                    if (chipBox != null) {
                        missingId = R.id.chipLong;
                        TextView chipLong = ViewBindings.findChildViewById(view, R.id.chipLong);
                        if (chipLong != null) {
                            missingId = R.id.dur1;
                            TextView dur1 = ViewBindings.findChildViewById(view, R.id.dur1);
                            if (dur1 != null) {
                                missingId = R.id.dur3;
                                TextView dur3 = ViewBindings.findChildViewById(view, R.id.dur3);
                                if (dur3 != null) {
                                    missingId = R.id.dur5;
                                    TextView dur5 = ViewBindings.findChildViewById(view, R.id.dur5);
                                    if (dur5 != null) {
                                        missingId = R.id.ringView;
                                        BreathRingView ringView = ViewBindings.findChildViewById(view,
                                                R.id.ringView);
                                        if (ringView != null) {
                                            missingId = R.id.tvPhase;
                                            TextView tvPhase = ViewBindings.findChildViewById(view,
                                                    R.id.tvPhase);
                                            if (tvPhase != null) {
                                                missingId = R.id.tvRemain;
                                                TextView tvRemain = ViewBindings.findChildViewById(view,
                                                        R.id.tvRemain);
                                                if (tvRemain != null) {
                                                    missingId = R.id.tvRhythmDesc;
                                                    TextView tvRhythmDesc = ViewBindings.findChildViewById(view,
                                                            R.id.tvRhythmDesc);
                                                    if (tvRhythmDesc != null) {
                                                        missingId = R.id.tvSeconds;
                                                        TextView tvSeconds = ViewBindings.findChildViewById(view,
                                                                R.id.tvSeconds);
                                                        if (tvSeconds != null) {
                                                            missingId = R.id.tvTip;
                                                            // tvTip is only required to be present
                                                            if (ViewBindings.findChildViewById(view, R.id.tvTip) != null) {
                                                                FrameLayout rootView = (FrameLayout) view;
                                                                binding = new FragmentBreathBinding(rootView,
                                                                        btnReset, btnStart, chip478, chipBox, chipLong,
                                                                        dur1, dur3, dur5, ringView, tvPhase, tvRemain,
                                                                        tvRhythmDesc, tvSeconds);
                                                                return rootView;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The null return is only reached if FailFast.fail returns normally.
        FailFast.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending callback and message on this handler, so the ticker
        // cannot run against the binding that is nulled below.
        handler.removeCallbacksAndMessages(null);
        // The lists are emptied because onViewCreated adds the chips again on the next view;
        // without this, entries would pile up and keep references to destroyed views.
        patternChips.clear();
        durationChips.clear();
        binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The guard avoids turning an idle or reset screen into the "resume" state when the
        // fragment merely leaves the foreground.
        if (running) {
            pause();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each pattern chip is keyed by the same strings that updateChipStyles compares against
        // pattern.key.
        patternChips.add(new ViewKeyPair("478", binding.chip478));
        patternChips.add(new ViewKeyPair("box", binding.chipBox));
        patternChips.add(new ViewKeyPair("long", binding.chipLong));
        int patternCount = patternChips.size();
        for (int i = 0; i < patternCount; i++) {
            ViewKeyPair chip = patternChips.get(i);
            String key = (String) chip.first;
            ((TextView) chip.second).setOnClickListener(new MoodClickListener(this, key, (byte) 0));
        }
        // Integer keys are autoboxed here, which is why the loops read them back through Number.
        durationChips.add(new ViewKeyPair(1, binding.dur1));
        durationChips.add(new ViewKeyPair(3, binding.dur3));
        durationChips.add(new ViewKeyPair(5, binding.dur5));
        int durationCount = durationChips.size();
        for (int i = 0; i < durationCount; i++) {
            ViewKeyPair chip = durationChips.get(i);
            int minutes = ((Number) chip.first).intValue();
            TextView chipView = (TextView) chip.second;
            // Chip labels come from the same format string used for tvRemain, so the chips and the
            // summary show the same wording.
            chipView.setText(getString(R.string.breath_duration_fmt, minutes));
            chipView.setOnClickListener(new DurationClickListener(this, minutes, (byte) 0));
        }
        // tag 0: start/stop button, tag 1: reset button
        binding.btnStart.setOnClickListener(new ButtonClickListener(this, (byte) 0));
        binding.btnReset.setOnClickListener(new ButtonClickListener(this, (byte) 1));
        // Selection styling runs before the idle screen; both need the chip lists and binding set
        // above.
        updateChipStyles();
        showInitialState();
    }
}
