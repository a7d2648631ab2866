/*
 * Keeps final references to a layout's root LinearLayout, two TextViews and three dot views, so
 * callers read each view as a public field set once in the constructor.
 */
package com.jalriro.shuimianji.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ActivityGuideBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView btnNext;
    public final TextView btnSkip;
    /**
     * The dots are typed only as View, so TextView or ImageView methods need a cast before they
     * can be used on them.
     */
    public final View dot1;
    public final View dot2;
    public final View dot3;

    public ActivityGuideBinding(LinearLayout rootView, TextView btnNext, TextView btnSkip, View dot1, View dot2, View dot3) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnSkip = btnSkip;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }
}
