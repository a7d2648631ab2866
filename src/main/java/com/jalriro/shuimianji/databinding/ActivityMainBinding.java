/*
 * Inflates the activity_main layout and gathers its navigation bar, fragment container and per-tab
 * views into one object. inflate is the entry point: it inflates with no parent, looks up each
 * required child by id in a fixed order, and either builds the binding from all of them or reports
 * the first id it could not find. The constructor only stores references, and getRoot hands back
 * the inflated root for the caller to place on screen.
 */
package com.jalriro.shuimianji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriro.shuimianji.R;

import o.FailFast;

public final class ActivityMainBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout bottomNav;
    public final FrameLayout fragmentContainer;
    /**
     * Each of the five tabs spans four fields: an ImageView icon, a TextView label, a LinearLayout
     * tab and a FrameLayout wrap. inflate finds each of them separately by id.
     */
    public final ImageView iconTabBreath;
    public final ImageView iconTabHome;
    public final ImageView iconTabLibrary;
    public final ImageView iconTabMine;
    public final ImageView iconTabStats;
    public final TextView labelTabBreath;
    public final TextView labelTabHome;
    public final TextView labelTabLibrary;
    public final TextView labelTabMine;
    public final TextView labelTabStats;
    public final LinearLayout tabBreath;
    public final FrameLayout tabBreathIconWrap;
    public final LinearLayout tabHome;
    public final FrameLayout tabHomeIconWrap;
    public final LinearLayout tabLibrary;
    public final FrameLayout tabLibraryIconWrap;
    public final LinearLayout tabMine;
    public final FrameLayout tabMineIconWrap;
    public final LinearLayout tabStats;
    public final FrameLayout tabStatsIconWrap;

    /**
     * Takes the views in the order inflate finds them; many arguments share a type, so a swapped
     * pair compiles and only shows up at runtime.
     */
    public ActivityMainBinding(LinearLayout rootView, LinearLayout bottomNav, FrameLayout fragmentContainer, ImageView iconTabBreath, ImageView iconTabHome, ImageView iconTabLibrary, ImageView iconTabMine, ImageView iconTabStats, TextView labelTabBreath, TextView labelTabHome, TextView labelTabLibrary, TextView labelTabMine, TextView labelTabStats, LinearLayout tabBreath, FrameLayout tabBreathIconWrap, LinearLayout tabHome, FrameLayout tabHomeIconWrap, LinearLayout tabLibrary, FrameLayout tabLibraryIconWrap, LinearLayout tabMine, FrameLayout tabMineIconWrap, LinearLayout tabStats, FrameLayout tabStatsIconWrap) {
        this.rootView = rootView;
        this.bottomNav = bottomNav;
        this.fragmentContainer = fragmentContainer;
        this.iconTabBreath = iconTabBreath;
        this.iconTabHome = iconTabHome;
        this.iconTabLibrary = iconTabLibrary;
        this.iconTabMine = iconTabMine;
        this.iconTabStats = iconTabStats;
        this.labelTabBreath = labelTabBreath;
        this.labelTabHome = labelTabHome;
        this.labelTabLibrary = labelTabLibrary;
        this.labelTabMine = labelTabMine;
        this.labelTabStats = labelTabStats;
        this.tabBreath = tabBreath;
        this.tabBreathIconWrap = tabBreathIconWrap;
        this.tabHome = tabHome;
        this.tabHomeIconWrap = tabHomeIconWrap;
        this.tabLibrary = tabLibrary;
        this.tabLibraryIconWrap = tabLibraryIconWrap;
        this.tabMine = tabMine;
        this.tabMineIconWrap = tabMineIconWrap;
        this.tabStats = tabStats;
        this.tabStatsIconWrap = tabStatsIconWrap;
    }

    /**
     * Narrows the View return type of ViewBinding to LinearLayout, so callers can use LinearLayout
     * methods on the root without a cast.
     */
    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root, unattached, so the
        // caller must add getRoot() to a window or parent itself.
        View root = inflater.inflate(R.layout.activity_main, null, false);
        // It is declared without a value, but every break below comes after an assignment, which
        // satisfies Java's definite-assignment rule at the failure code.
        int missingId;
        // missingId always names the view being looked up, so a failure reports the first one absent.
        bind: {
            missingId = R.id.bottomNav;
            // findChildViewById searches below the root, not the root itself, and returns null
            // when the id is absent. The result is cast to the declared type, so a view of another
            // class throws ClassCastException instead of breaking out.
            LinearLayout bottomNav = ViewBindings.findChildViewById(root, R.id.bottomNav);
            // break bind skips every later lookup and the return, reaching the failure code with
            // missingId still holding this id.
            if (bottomNav == null) break bind;
            missingId = R.id.fragmentContainer;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(root, R.id.fragmentContainer);
            if (fragmentContainer == null) break bind;
            // The icons are looked up in the order Breath, Home, Library, Mine, Stats, and the
            // labels below follow the same order.
            missingId = R.id.iconTabBreath;
            ImageView iconTabBreath = ViewBindings.findChildViewById(root, R.id.iconTabBreath);
            if (iconTabBreath == null) break bind;
            missingId = R.id.iconTabHome;
            ImageView iconTabHome = ViewBindings.findChildViewById(root, R.id.iconTabHome);
            if (iconTabHome == null) break bind;
            missingId = R.id.iconTabLibrary;
            ImageView iconTabLibrary = ViewBindings.findChildViewById(root, R.id.iconTabLibrary);
            if (iconTabLibrary == null) break bind;
            missingId = R.id.iconTabMine;
            ImageView iconTabMine = ViewBindings.findChildViewById(root, R.id.iconTabMine);
            if (iconTabMine == null) break bind;
            missingId = R.id.iconTabStats;
            ImageView iconTabStats = ViewBindings.findChildViewById(root, R.id.iconTabStats);
            if (iconTabStats == null) break bind;
            missingId = R.id.labelTabBreath;
            TextView labelTabBreath = ViewBindings.findChildViewById(root, R.id.labelTabBreath);
            if (labelTabBreath == null) break bind;
            missingId = R.id.labelTabHome;
            TextView labelTabHome = ViewBindings.findChildViewById(root, R.id.labelTabHome);
            if (labelTabHome == null) break bind;
            missingId = R.id.labelTabLibrary;
            TextView labelTabLibrary = ViewBindings.findChildViewById(root, R.id.labelTabLibrary);
            if (labelTabLibrary == null) break bind;
            missingId = R.id.labelTabMine;
            TextView labelTabMine = ViewBindings.findChildViewById(root, R.id.labelTabMine);
            if (labelTabMine == null) break bind;
            missingId = R.id.labelTabStats;
            TextView labelTabStats = ViewBindings.findChildViewById(root, R.id.labelTabStats);
            if (labelTabStats == null) break bind;
            // Each tab container is checked just before its icon wrap, so if both are absent only
            // the container's id is reported.
            missingId = R.id.tabBreath;
            LinearLayout tabBreath = ViewBindings.findChildViewById(root, R.id.tabBreath);
            if (tabBreath == null) break bind;
            missingId = R.id.tabBreathIconWrap;
            FrameLayout tabBreathIconWrap = ViewBindings.findChildViewById(root, R.id.tabBreathIconWrap);
            if (tabBreathIconWrap == null) break bind;
            missingId = R.id.tabHome;
            LinearLayout tabHome = ViewBindings.findChildViewById(root, R.id.tabHome);
            if (tabHome == null) break bind;
            missingId = R.id.tabHomeIconWrap;
            FrameLayout tabHomeIconWrap = ViewBindings.findChildViewById(root, R.id.tabHomeIconWrap);
            if (tabHomeIconWrap == null) break bind;
            missingId = R.id.tabLibrary;
            LinearLayout tabLibrary = ViewBindings.findChildViewById(root, R.id.tabLibrary);
            if (tabLibrary == null) break bind;
            missingId = R.id.tabLibraryIconWrap;
            FrameLayout tabLibraryIconWrap = ViewBindings.findChildViewById(root, R.id.tabLibraryIconWrap);
            if (tabLibraryIconWrap == null) break bind;
            missingId = R.id.tabMine;
            LinearLayout tabMine = ViewBindings.findChildViewById(root, R.id.tabMine);
            if (tabMine == null) break bind;
            missingId = R.id.tabMineIconWrap;
            FrameLayout tabMineIconWrap = ViewBindings.findChildViewById(root, R.id.tabMineIconWrap);
            if (tabMineIconWrap == null) break bind;
            missingId = R.id.tabStats;
            LinearLayout tabStats = ViewBindings.findChildViewById(root, R.id.tabStats);
            if (tabStats == null) break bind;
            missingId = R.id.tabStatsIconWrap;
            FrameLayout tabStatsIconWrap = ViewBindings.findChildViewById(root, R.id.tabStatsIconWrap);
            if (tabStatsIconWrap == null) break bind;
            // This line is reached only when all 22 children were found. The cast needs the
            // layout's root element to be a LinearLayout, or ClassCastException is thrown here
            // even though every lookup succeeded.
            return new ActivityMainBinding((LinearLayout) root, bottomNav, fragmentContainer, iconTabBreath, iconTabHome, iconTabLibrary, iconTabMine, iconTabStats, labelTabBreath, labelTabHome, labelTabLibrary, labelTabMine, labelTabStats, tabBreath, tabBreathIconWrap, tabHome, tabHomeIconWrap, tabLibrary, tabLibraryIconWrap, tabMine, tabMineIconWrap, tabStats, tabStatsIconWrap);
        }
        // getResourceName turns the numeric id into its full resource name, so a missing tabHome,
        // for example, yields a message ending in id/tabHome.
        FailFast.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        // If FailFast.fail returns instead of throwing, no binding is built and the caller
        // receives null.
        return null;
    }
}
