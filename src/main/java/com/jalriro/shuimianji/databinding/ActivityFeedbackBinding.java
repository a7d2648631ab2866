/*
 * Holds final references to one layout's views, rooted at a LinearLayout, so callers read them as
 * fields instead of searching the view tree.
 */
package com.jalriro.shuimianji.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ActivityFeedbackBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView btnSubmit;
    public final EditText etContent;
    public final ImageView ivBack;

    /**
     * Stores each argument as given, with no null checks, so a null passed here stays null in its
     * field for the object's whole life.
     */
    public ActivityFeedbackBinding(LinearLayout rootView, TextView btnSubmit, EditText etContent, ImageView ivBack) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etContent = etContent;
        this.ivBack = ivBack;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }
}
