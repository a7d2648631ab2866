/*
 * Binds an empty-state block that is already inflated, holding its icon and message text so
 * screens can show or change it through fields; FragmentLibraryBinding carries one as emptyState.
 * bind looks up iconView and then emptyText, and stops at the first absent one, reporting its
 * resource name.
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

public final class ViewEmptyStateBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView iconView;
    public final TextView emptyText;

    public ViewEmptyStateBinding(LinearLayout rootView, ImageView iconView, TextView emptyText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.emptyText = emptyText;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The view given must be the block's LinearLayout root. Only its descendants are searched for
     * the two ids.
     */
    public static ViewEmptyStateBinding bind(View view) {
        int missingId;
        // missingId always names the view being looked up, so a failure reports the first one absent.
        bind: {
            missingId = R.id.iconView;
            ImageView iconView = ViewBindings.findChildViewById(view, R.id.iconView);
            if (iconView == null) break bind;
            missingId = R.id.emptyText;
            TextView emptyText = ViewBindings.findChildViewById(view, R.id.emptyText);
            if (emptyText == null) break bind;
            return new ViewEmptyStateBinding((LinearLayout) view, iconView, emptyText);
        }
        FailFast.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }
}
