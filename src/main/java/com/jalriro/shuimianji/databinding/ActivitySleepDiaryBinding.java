/*
 * Holds final references to the views of one layout whose root is a FrameLayout, which is why
 * getRoot returns FrameLayout here. The constructor is the only place the fields are set.
 */
package com.jalriro.shuimianji.databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ActivitySleepDiaryBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView btnSave;
    /**
     * The five chipQ fields share the TextView type and differ only by number, so the constructor
     * relies on their argument order to keep them apart.
     */
    public final TextView chipQ1;
    public final TextView chipQ2;
    public final TextView chipQ3;
    public final TextView chipQ4;
    public final TextView chipQ5;
    /**
     * The three EditTexts are etBed, etNote and etWake; they share a type, so swapping two of them
     * in the constructor still compiles.
     */
    public final EditText etBed;
    public final EditText etNote;
    public final EditText etWake;
    public final ImageView ivBack;
    public final TextView tvDate;
    public final TextView tvQuality;

    public ActivitySleepDiaryBinding(FrameLayout rootView, TextView btnSave, TextView chipQ1, TextView chipQ2, TextView chipQ3, TextView chipQ4, TextView chipQ5, EditText etBed, EditText etNote, EditText etWake, ImageView ivBack, TextView tvDate, TextView tvQuality) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.chipQ1 = chipQ1;
        this.chipQ2 = chipQ2;
        this.chipQ3 = chipQ3;
        this.chipQ4 = chipQ4;
        this.chipQ5 = chipQ5;
        this.etBed = etBed;
        this.etNote = etNote;
        this.etWake = etWake;
        this.ivBack = ivBack;
        this.tvDate = tvDate;
        this.tvQuality = tvQuality;
    }

    /**
     * Narrows the View that ViewBinding declares to FrameLayout, matching the root type passed to
     * the constructor.
     */
    @Override
    public final FrameLayout getRoot() {
        return this.rootView;
    }
}
