/*
 * Inflates one mood history row and binds its icon, mood label, note and time views, so list code
 * can fill a row through fields. The two-argument inflate is a shortcut for the three-argument one
 * with attachToParent false. The three-argument form inflates detached, optionally adds the root
 * to parent, then looks up the four children in order and reports the first absent one by resource
 * name.
 */
package com.jalriro.shuimianji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriro.shuimianji.R;

import o.FailFast;

public final class ItemMoodBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView moodIcon;
    public final TextView moodText;
    public final TextView noteText;
    public final TextView timeText;

    public ItemMoodBinding(LinearLayout rootView, ImageView moodIcon, TextView moodText, TextView noteText, TextView timeText) {
        this.rootView = rootView;
        this.moodIcon = moodIcon;
        this.moodText = moodText;
        this.noteText = noteText;
        this.timeText = timeText;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    /** Inflates with the parent's layout params but does not attach; the caller adds the root. */
    public static ItemMoodBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * With attachToParent true, parent must be non-null, and the row is added to it before any
     * child is looked up.
     */
    public static ItemMoodBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so that inflate returns the row itself rather than
        // parent. The cast to LinearLayout and the lookups rely on that.
        View root = inflater.inflate(R.layout.item_mood, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int missingId;
        // missingId always names the view being looked up, so a failure reports the first one absent.
        bind: {
            missingId = R.id.moodIcon;
            ImageView moodIcon = ViewBindings.findChildViewById(root, R.id.moodIcon);
            if (moodIcon == null) break bind;
            missingId = R.id.moodText;
            TextView moodText = ViewBindings.findChildViewById(root, R.id.moodText);
            if (moodText == null) break bind;
            missingId = R.id.noteText;
            TextView noteText = ViewBindings.findChildViewById(root, R.id.noteText);
            if (noteText == null) break bind;
            missingId = R.id.timeText;
            TextView timeText = ViewBindings.findChildViewById(root, R.id.timeText);
            if (timeText == null) break bind;
            // Reached when all four children were found. The row root must be a LinearLayout.
            return new ItemMoodBinding((LinearLayout) root, moodIcon, moodText, noteText, timeText);
        }
        FailFast.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        return null;
    }
}
