/*
 * Holds final references to the views of one layout rooted at a LinearLayout; the constructor is
 * the only place they are set and getRoot returns the root.
 */
package com.jalriro.shuimianji.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ActivityFocusTimerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView btnStart;
    /**
     * The three chip fields share the TextView type, so the constructor cannot tell them apart.
     */
    public final TextView chip10;
    public final TextView chip25;
    public final TextView chip45;
    public final ImageView ivBack;
    public final TextView tvRemain;

    /**
     * Arguments follow field order, so swapping chip10, chip25 or chip45, or btnStart and
     * tvRemain, still compiles and only shows at runtime.
     */
    public ActivityFocusTimerBinding(LinearLayout rootView, TextView btnStart, TextView chip10, TextView chip25, TextView chip45, ImageView ivBack, TextView tvRemain) {
        this.rootView = rootView;
        this.btnStart = btnStart;
        this.chip10 = chip10;
        this.chip25 = chip25;
        this.chip45 = chip45;
        this.ivBack = ivBack;
        this.tvRemain = tvRemain;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }
}
