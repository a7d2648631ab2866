/*
 * Holds final references to a root LinearLayout, a back icon, a list container, two TextViews and
 * a nested ViewEmptyStateBinding, so callers reach the whole screen through one object set up
 * once.
 */
package com.jalriro.shuimianji.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ActivityRecordsBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * emptyState is a ViewEmptyStateBinding object, not a View, so it is reached through that
     * binding rather than used as a view directly.
     */
    public final ViewEmptyStateBinding emptyState;
    public final ImageView backButton;
    public final LinearLayout listContainer;
    public final TextView clearButton;
    public final TextView totalText;

    /**
     * clearButton and totalText are both TextViews, so swapping those arguments still compiles.
     */
    public ActivityRecordsBinding(LinearLayout rootView, ViewEmptyStateBinding emptyState, ImageView backButton, LinearLayout listContainer, TextView clearButton, TextView totalText) {
        this.rootView = rootView;
        this.emptyState = emptyState;
        this.backButton = backButton;
        this.listContainer = listContainer;
        this.clearButton = clearButton;
        this.totalText = totalText;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }
}
