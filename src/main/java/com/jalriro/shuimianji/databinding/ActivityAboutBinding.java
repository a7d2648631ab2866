/*
 * Bundles a root LinearLayout and the ivBack ImageView into one object, so a caller reaches both
 * through fields that are fixed once the constructor runs.
 */
package com.jalriro.shuimianji.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityAboutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBack;

    public ActivityAboutBinding(LinearLayout rootView, ImageView ivBack) {
        this.rootView = rootView;
        this.ivBack = ivBack;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }
}
