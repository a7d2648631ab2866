/*
 * Inflates the stats screen layout and gathers its seventeen named child views into final fields,
 * so fragment code can update the totals, streak, weekly goal, mood rows and recent list without
 * repeated lookups. inflate looks the views up one by one in a fixed order and builds the binding
 * only when every one is found. The first absent view ends the search and is reported by its
 * resource name. The constructor only stores what it is given and checks nothing.
 */
package com.jalriro.shuimianji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriro.shuimianji.R;

import o.FailFast;

public final class FragmentStatsBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LinearLayout barRow;
    public final LinearLayout moodAnxious;
    public final LinearLayout moodBright;
    public final LinearLayout moodCalm;
    public final LinearLayout moodContainer;
    public final LinearLayout moodLow;
    public final LinearLayout moodTired;
    public final LinearLayout recentContainer;
    public final TextView tvMoodAdd;
    public final TextView tvMoodEmpty;
    public final TextView tvRecentEmpty;
    public final TextView tvRecentGo;
    public final TextView tvSessions;
    public final TextView tvStreak;
    public final TextView tvTotal;
    public final TextView tvWeekGoalProgress;
    public final ProgressBar weekGoalBar;

    public FragmentStatsBinding(FrameLayout rootView, LinearLayout barRow, LinearLayout moodAnxious, LinearLayout moodBright, LinearLayout moodCalm, LinearLayout moodContainer, LinearLayout moodLow, LinearLayout moodTired, LinearLayout recentContainer, TextView tvMoodAdd, TextView tvMoodEmpty, TextView tvRecentEmpty, TextView tvRecentGo, TextView tvSessions, TextView tvStreak, TextView tvTotal, TextView tvWeekGoalProgress, ProgressBar weekGoalBar) {
        this.rootView = rootView;
        this.barRow = barRow;
        this.moodAnxious = moodAnxious;
        this.moodBright = moodBright;
        this.moodCalm = moodCalm;
        this.moodContainer = moodContainer;
        this.moodLow = moodLow;
        this.moodTired = moodTired;
        this.recentContainer = recentContainer;
        this.tvMoodAdd = tvMoodAdd;
        this.tvMoodEmpty = tvMoodEmpty;
        this.tvRecentEmpty = tvRecentEmpty;
        this.tvRecentGo = tvRecentGo;
        this.tvSessions = tvSessions;
        this.tvStreak = tvStreak;
        this.tvTotal = tvTotal;
        this.tvWeekGoalProgress = tvWeekGoalProgress;
        this.weekGoalBar = weekGoalBar;
    }

    /**
     * The return type is narrowed to FrameLayout, which matches the cast of the root in inflate.
     */
    @Override
    public final FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because it is then used
     * for addView. With false, a null parent only means the root gets no layout params from it.
     */
    public static FragmentStatsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation is always done with false here. With true, inflate would return the parent
        // instead of the layout's own root, and the lookups and the FrameLayout cast below need
        // that root. Attaching is done by the explicit addView instead.
        View root = inflater.inflate(R.layout.fragment_stats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Left unassigned here because every break below follows an assignment, which is what lets
        // the compiler accept its use after the block.
        int missingId;
        // missingId always names the view being looked up, so a failure reports the first one absent.
        bind: {
            missingId = R.id.barRow;
            // findChildViewById searches below root for the id and returns null when no view
            // carries it. The assignment to a typed local is a generic cast, so a view of another
            // class would fail here with a ClassCastException.
            LinearLayout barRow = ViewBindings.findChildViewById(root, R.id.barRow);
            if (barRow == null) break bind;
            missingId = R.id.moodAnxious;
            LinearLayout moodAnxious = ViewBindings.findChildViewById(root, R.id.moodAnxious);
            if (moodAnxious == null) break bind;
            missingId = R.id.moodBright;
            LinearLayout moodBright = ViewBindings.findChildViewById(root, R.id.moodBright);
            if (moodBright == null) break bind;
            missingId = R.id.moodCalm;
            LinearLayout moodCalm = ViewBindings.findChildViewById(root, R.id.moodCalm);
            if (moodCalm == null) break bind;
            missingId = R.id.moodContainer;
            LinearLayout moodContainer = ViewBindings.findChildViewById(root, R.id.moodContainer);
            if (moodContainer == null) break bind;
            missingId = R.id.moodLow;
            LinearLayout moodLow = ViewBindings.findChildViewById(root, R.id.moodLow);
            if (moodLow == null) break bind;
            missingId = R.id.moodTired;
            LinearLayout moodTired = ViewBindings.findChildViewById(root, R.id.moodTired);
            if (moodTired == null) break bind;
            missingId = R.id.recentContainer;
            LinearLayout recentContainer = ViewBindings.findChildViewById(root, R.id.recentContainer);
            if (recentContainer == null) break bind;
            missingId = R.id.tvMoodAdd;
            TextView tvMoodAdd = ViewBindings.findChildViewById(root, R.id.tvMoodAdd);
            if (tvMoodAdd == null) break bind;
            missingId = R.id.tvMoodEmpty;
            TextView tvMoodEmpty = ViewBindings.findChildViewById(root, R.id.tvMoodEmpty);
            if (tvMoodEmpty == null) break bind;
            missingId = R.id.tvRecentEmpty;
            TextView tvRecentEmpty = ViewBindings.findChildViewById(root, R.id.tvRecentEmpty);
            if (tvRecentEmpty == null) break bind;
            missingId = R.id.tvRecentGo;
            TextView tvRecentGo = ViewBindings.findChildViewById(root, R.id.tvRecentGo);
            if (tvRecentGo == null) break bind;
            missingId = R.id.tvSessions;
            TextView tvSessions = ViewBindings.findChildViewById(root, R.id.tvSessions);
            if (tvSessions == null) break bind;
            missingId = R.id.tvStreak;
            TextView tvStreak = ViewBindings.findChildViewById(root, R.id.tvStreak);
            if (tvStreak == null) break bind;
            missingId = R.id.tvTotal;
            TextView tvTotal = ViewBindings.findChildViewById(root, R.id.tvTotal);
            if (tvTotal == null) break bind;
            missingId = R.id.tvWeekGoalProgress;
            TextView tvWeekGoalProgress = ViewBindings.findChildViewById(root, R.id.tvWeekGoalProgress);
            if (tvWeekGoalProgress == null) break bind;
            missingId = R.id.weekGoalBar;
            ProgressBar weekGoalBar = ViewBindings.findChildViewById(root, R.id.weekGoalBar);
            if (weekGoalBar == null) break bind;
            // Reached only when all seventeen lookups succeed. The root must be a FrameLayout, the
            // type getRoot promises.
            return new FragmentStatsBinding((FrameLayout) root, barRow, moodAnxious, moodBright, moodCalm, moodContainer, moodLow, moodTired, recentContainer, tvMoodAdd, tvMoodEmpty, tvRecentEmpty, tvRecentGo, tvSessions, tvStreak, tvTotal, tvWeekGoalProgress, weekGoalBar);
        }
        // Example: if tvStreak is absent, the thirteen lookups before it have succeeded and the
        // last three are never tried. missingId then holds R.id.tvStreak, and the message ends
        // with its full resource name in the package:id/entry form.
        FailFast.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        return null;
    }
}
