/*
 * Holds the profile screen's views as final fields that the constructor fills once, and getRoot
 * hands back the FrameLayout so callers need no cast. The five entry rows are nested
 * ItemMineEntryBinding objects, each giving its row's icon, title and value views.
 */
package com.jalriro.shuimianji.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class FragmentMineBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView btnCancelAccount;
    public final TextView btnLogout;
    /**
     * All five entries share one row type, so code that fills one row's icon, title and value
     * works for any of them.
     */
    public final ItemMineEntryBinding entryAbout;
    public final ItemMineEntryBinding entryFeedback;
    public final ItemMineEntryBinding entryMood;
    public final ItemMineEntryBinding entryPrivacy;
    public final ItemMineEntryBinding entryRecords;
    public final LinearLayout headerCard;
    public final TextView tvLoginTip;
    public final TextView tvUid;

    public FragmentMineBinding(FrameLayout rootView, TextView btnCancelAccount, TextView btnLogout, ItemMineEntryBinding entryAbout, ItemMineEntryBinding entryFeedback, ItemMineEntryBinding entryMood, ItemMineEntryBinding entryPrivacy, ItemMineEntryBinding entryRecords, LinearLayout headerCard, TextView tvLoginTip, TextView tvUid) {
        this.rootView = rootView;
        this.btnCancelAccount = btnCancelAccount;
        this.btnLogout = btnLogout;
        this.entryAbout = entryAbout;
        this.entryFeedback = entryFeedback;
        this.entryMood = entryMood;
        this.entryPrivacy = entryPrivacy;
        this.entryRecords = entryRecords;
        this.headerCard = headerCard;
        this.tvLoginTip = tvLoginTip;
        this.tvUid = tvUid;
    }

    @Override
    public final FrameLayout getRoot() {
        return this.rootView;
    }
}
