/*
 * Wraps one profile entry row. bind takes an already inflated row view, finds its icon, title and
 * value children in that order, and returns a binding that holds them, or reports the first
 * missing id by its resource name. Nothing is inflated here, so the row must already exist.
 */
package com.jalriro.shuimianji.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriro.shuimianji.R;

import o.FailFast;

public final class ItemMineEntryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivIcon;
    public final TextView tvTitle;
    public final TextView tvValue;

    public ItemMineEntryBinding(LinearLayout rootView, ImageView ivIcon, TextView tvTitle, TextView tvValue) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The view passed in must itself be the LinearLayout row, since it becomes rootView by cast.
     * Only its descendants are searched, never the view itself.
     */
    public static ItemMineEntryBinding bind(View view) {
        int missingId;
        // missingId always names the view being looked up, so a failure reports the first one absent.
        bind: {
            missingId = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(view, R.id.ivIcon);
            if (ivIcon == null) break bind;
            missingId = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(view, R.id.tvTitle);
            if (tvTitle == null) break bind;
            missingId = R.id.tvValue;
            TextView tvValue = ViewBindings.findChildViewById(view, R.id.tvValue);
            if (tvValue == null) break bind;
            return new ItemMineEntryBinding((LinearLayout) view, ivIcon, tvTitle, tvValue);
        }
        FailFast.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }
}
