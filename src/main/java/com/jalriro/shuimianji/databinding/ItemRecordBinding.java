/*
 * Inflates one record row and gathers its icon, title, meta and minutes views into a binding for
 * list code to fill. Unlike ItemMoodBinding there is only the form that never attaches, so the
 * caller must add the returned root itself. The four children are looked up in a fixed order, and
 * the first absent one ends the search with its resource name in the message.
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

public final class ItemRecordBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView metaText;
    public final TextView minutesText;

    public ItemRecordBinding(LinearLayout rootView, ImageView iconView, TextView titleText, TextView metaText, TextView minutesText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.metaText = metaText;
        this.minutesText = minutesText;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    /** Inflates with the parent's layout params but does not attach; the caller adds the root. */
    public static ItemRecordBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent only supplies layout params here. The row is never added to it, so the row is not
        // shown until the caller adds it.
        View root = inflater.inflate(R.layout.item_record, parent, false);
        int missingId;
        // missingId always names the view being looked up, so a failure reports the first one absent.
        bind: {
            missingId = R.id.iconView;
            ImageView iconView = ViewBindings.findChildViewById(root, R.id.iconView);
            if (iconView == null) break bind;
            missingId = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(root, R.id.titleText);
            if (titleText == null) break bind;
            missingId = R.id.metaText;
            TextView metaText = ViewBindings.findChildViewById(root, R.id.metaText);
            if (metaText == null) break bind;
            missingId = R.id.minutesText;
            TextView minutesText = ViewBindings.findChildViewById(root, R.id.minutesText);
            if (minutesText == null) break bind;
            // Reached when iconView, titleText, metaText and minutesText all exist under the
            // LinearLayout root.
            return new ItemRecordBinding((LinearLayout) root, iconView, titleText, metaText, minutesText);
        }
        // Example: in a layout lacking metaText, the lookups stop after iconView and titleText
        // succeed. minutesText is never looked up, and the message names metaText.
        FailFast.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        return null;
    }
}
