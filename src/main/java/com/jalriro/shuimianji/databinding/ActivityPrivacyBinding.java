/*
 * Holds a root LinearLayout, a back ImageView and two nested ItemMineEntryBinding objects, so one
 * object reaches both the top-level views and the two entries, which are stored as bindings rather
 * than as views.
 */
package com.jalriro.shuimianji.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityPrivacyBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ItemMineEntryBinding agreementEntry;
    public final ItemMineEntryBinding policyEntry;
    public final ImageView backButton;

    /**
     * The two entries share the ItemMineEntryBinding type, so passing agreementEntry and
     * policyEntry in swapped order compiles unnoticed.
     */
    public ActivityPrivacyBinding(LinearLayout rootView, ItemMineEntryBinding agreementEntry, ItemMineEntryBinding policyEntry, ImageView backButton) {
        this.rootView = rootView;
        this.agreementEntry = agreementEntry;
        this.policyEntry = policyEntry;
        this.backButton = backButton;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }
}
