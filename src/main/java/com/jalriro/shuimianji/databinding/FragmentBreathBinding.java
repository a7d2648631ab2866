/*
 * Holds final references to a FrameLayout-rooted layout's control TextViews, rhythm and duration
 * chips, a BreathRingView and the text fields around it, so callers reach every view as a field
 * set once in the constructor.
 */
package com.jalriro.shuimianji.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jalriro.shuimianji.ui.widget.BreathRingView;

public final class FragmentBreathBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView btnReset;
    public final TextView btnStart;
    /**
     * chip478, chipBox and chipLong are one group of TextViews, and dur1, dur3 and dur5 are
     * another; within a group nothing but argument order separates them.
     */
    public final TextView chip478;
    public final TextView chipBox;
    public final TextView chipLong;
    public final TextView dur1;
    public final TextView dur3;
    public final TextView dur5;
    /**
     * ringView is the only field of the custom BreathRingView type, and the view is stored exactly
     * as passed.
     */
    public final BreathRingView ringView;
    public final TextView tvPhase;
    public final TextView tvRemain;
    public final TextView tvRhythmDesc;
    public final TextView tvSeconds;

    /**
     * Twelve of the thirteen view arguments are TextViews, so a misordered call compiles and shows
     * up only at runtime.
     */
    public FragmentBreathBinding(FrameLayout rootView, TextView btnReset, TextView btnStart, TextView chip478, TextView chipBox, TextView chipLong, TextView dur1, TextView dur3, TextView dur5, BreathRingView ringView, TextView tvPhase, TextView tvRemain, TextView tvRhythmDesc, TextView tvSeconds) {
        this.rootView = rootView;
        this.btnReset = btnReset;
        this.btnStart = btnStart;
        this.chip478 = chip478;
        this.chipBox = chipBox;
        this.chipLong = chipLong;
        this.dur1 = dur1;
        this.dur3 = dur3;
        this.dur5 = dur5;
        this.ringView = ringView;
        this.tvPhase = tvPhase;
        this.tvRemain = tvRemain;
        this.tvRhythmDesc = tvRhythmDesc;
        this.tvSeconds = tvSeconds;
    }

    /**
     * Returns FrameLayout rather than View, so callers get the root's concrete type without a
     * cast.
     */
    @Override
    public final FrameLayout getRoot() {
        return this.rootView;
    }
}
