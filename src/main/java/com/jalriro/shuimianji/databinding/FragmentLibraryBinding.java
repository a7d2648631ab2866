/*
 * Holds direct references to the library screen's views, so callers read fields instead of looking
 * views up. Every reference is set once in the constructor and never changes.
 */
package com.jalriro.shuimianji.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class FragmentLibraryBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LinearLayout chipRow;
    /**
     * The empty-state block comes as its own binding, so that block's icon and text are reached
     * through this one field.
     */
    public final ViewEmptyStateBinding emptyState;
    public final LinearLayout listContainer;
    public final TextView tvCount;

    public FragmentLibraryBinding(FrameLayout rootView, LinearLayout chipRow, ViewEmptyStateBinding emptyState, LinearLayout listContainer, TextView tvCount) {
        this.rootView = rootView;
        this.chipRow = chipRow;
        this.emptyState = emptyState;
        this.listContainer = listContainer;
        this.tvCount = tvCount;
    }

    @Override
    public final FrameLayout getRoot() {
        return this.rootView;
    }
}
