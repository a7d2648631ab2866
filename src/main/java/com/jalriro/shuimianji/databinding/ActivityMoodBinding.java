/*
 * Inflates the activity_mood layout and gathers its save button, note field, history area, back
 * icon and five mood choices into one object. inflate inflates without a parent, then looks up
 * each required child by id in a fixed order. It builds the binding only if every lookup succeeds
 * and otherwise reports the first id it could not find. The constructor stores references
 * unchecked, and getRoot returns the inflated root.
 */
package com.jalriro.shuimianji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriro.shuimianji.R;

import o.FailFast;

public final class ActivityMoodBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView btnSave;
    public final EditText etNote;
    /**
     * historyContainer and tvHistoryEmpty are separate required views, so both must exist in the
     * layout even when only one is shown.
     */
    public final LinearLayout historyContainer;
    public final ImageView ivBack;
    /**
     * Each of the five moods spans four fields of one type each: an ImageView, a LinearLayout, a
     * FrameLayout tile and a TextView, always in the order Anxious, Bright, Calm, Low, Tired.
     */
    public final ImageView ivAnxious;
    public final ImageView ivBright;
    public final ImageView ivCalm;
    public final ImageView ivLow;
    public final ImageView ivTired;
    public final LinearLayout moodAnxious;
    public final LinearLayout moodBright;
    public final LinearLayout moodCalm;
    public final LinearLayout moodLow;
    public final LinearLayout moodTired;
    public final FrameLayout tileAnxious;
    public final FrameLayout tileBright;
    public final FrameLayout tileCalm;
    public final FrameLayout tileLow;
    public final FrameLayout tileTired;
    public final TextView tvHistoryEmpty;
    public final TextView tvAnxious;
    public final TextView tvBright;
    public final TextView tvCalm;
    public final TextView tvLow;
    public final TextView tvTired;

    /**
     * The arguments follow field order; all five ImageViews, LinearLayouts, FrameLayouts and mood
     * TextViews share types, so mixing up two moods still compiles.
     */
    public ActivityMoodBinding(LinearLayout rootView, TextView btnSave, EditText etNote, LinearLayout historyContainer, ImageView ivBack, ImageView ivAnxious, ImageView ivBright, ImageView ivCalm, ImageView ivLow, ImageView ivTired, LinearLayout moodAnxious, LinearLayout moodBright, LinearLayout moodCalm, LinearLayout moodLow, LinearLayout moodTired, FrameLayout tileAnxious, FrameLayout tileBright, FrameLayout tileCalm, FrameLayout tileLow, FrameLayout tileTired, TextView tvHistoryEmpty, TextView tvAnxious, TextView tvBright, TextView tvCalm, TextView tvLow, TextView tvTired) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.etNote = etNote;
        this.historyContainer = historyContainer;
        this.ivBack = ivBack;
        this.ivAnxious = ivAnxious;
        this.ivBright = ivBright;
        this.ivCalm = ivCalm;
        this.ivLow = ivLow;
        this.ivTired = ivTired;
        this.moodAnxious = moodAnxious;
        this.moodBright = moodBright;
        this.moodCalm = moodCalm;
        this.moodLow = moodLow;
        this.moodTired = moodTired;
        this.tileAnxious = tileAnxious;
        this.tileBright = tileBright;
        this.tileCalm = tileCalm;
        this.tileLow = tileLow;
        this.tileTired = tileTired;
        this.tvHistoryEmpty = tvHistoryEmpty;
        this.tvAnxious = tvAnxious;
        this.tvBright = tvBright;
        this.tvCalm = tvCalm;
        this.tvLow = tvLow;
        this.tvTired = tvTired;
    }

    /**
     * Returns the root as a LinearLayout rather than the View that ViewBinding declares, so no
     * cast is needed by callers.
     */
    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMoodBinding inflate(LayoutInflater inflater) {
        // Because there is no parent and attachToRoot is false, the root comes back detached and
        // must be attached by the caller through getRoot().
        View root = inflater.inflate(R.layout.activity_mood, null, false);
        // It is left unassigned here; each break follows an assignment, so Java accepts its use in
        // the failure code.
        int missingId;
        // missingId always names the view being looked up, so a failure reports the first one absent.
        bind: {
            missingId = R.id.btnSave;
            // findChildViewById searches the root's descendants, not the root, and yields null
            // when the id is missing. Assigning to TextView casts the result, so a view of a
            // different class throws ClassCastException rather than reaching the failure path.
            TextView btnSave = ViewBindings.findChildViewById(root, R.id.btnSave);
            // A null result breaks out of bind, skipping every later lookup and the return, so
            // only this first missing id is reported.
            if (btnSave == null) break bind;
            missingId = R.id.etNote;
            EditText etNote = ViewBindings.findChildViewById(root, R.id.etNote);
            if (etNote == null) break bind;
            missingId = R.id.historyContainer;
            LinearLayout historyContainer = ViewBindings.findChildViewById(root, R.id.historyContainer);
            if (historyContainer == null) break bind;
            missingId = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(root, R.id.ivBack);
            if (ivBack == null) break bind;
            // The icons come first, then the mood containers, tiles and texts, each group in the
            // order Anxious, Bright, Calm, Low, Tired.
            missingId = R.id.ivAnxious;
            ImageView ivAnxious = ViewBindings.findChildViewById(root, R.id.ivAnxious);
            if (ivAnxious == null) break bind;
            missingId = R.id.ivBright;
            ImageView ivBright = ViewBindings.findChildViewById(root, R.id.ivBright);
            if (ivBright == null) break bind;
            missingId = R.id.ivCalm;
            ImageView ivCalm = ViewBindings.findChildViewById(root, R.id.ivCalm);
            if (ivCalm == null) break bind;
            missingId = R.id.ivLow;
            ImageView ivLow = ViewBindings.findChildViewById(root, R.id.ivLow);
            if (ivLow == null) break bind;
            missingId = R.id.ivTired;
            ImageView ivTired = ViewBindings.findChildViewById(root, R.id.ivTired);
            if (ivTired == null) break bind;
            missingId = R.id.moodAnxious;
            LinearLayout moodAnxious = ViewBindings.findChildViewById(root, R.id.moodAnxious);
            if (moodAnxious == null) break bind;
            missingId = R.id.moodBright;
            LinearLayout moodBright = ViewBindings.findChildViewById(root, R.id.moodBright);
            if (moodBright == null) break bind;
            missingId = R.id.moodCalm;
            LinearLayout moodCalm = ViewBindings.findChildViewById(root, R.id.moodCalm);
            if (moodCalm == null) break bind;
            missingId = R.id.moodLow;
            LinearLayout moodLow = ViewBindings.findChildViewById(root, R.id.moodLow);
            if (moodLow == null) break bind;
            missingId = R.id.moodTired;
            LinearLayout moodTired = ViewBindings.findChildViewById(root, R.id.moodTired);
            if (moodTired == null) break bind;
            missingId = R.id.tileAnxious;
            FrameLayout tileAnxious = ViewBindings.findChildViewById(root, R.id.tileAnxious);
            if (tileAnxious == null) break bind;
            missingId = R.id.tileBright;
            FrameLayout tileBright = ViewBindings.findChildViewById(root, R.id.tileBright);
            if (tileBright == null) break bind;
            missingId = R.id.tileCalm;
            FrameLayout tileCalm = ViewBindings.findChildViewById(root, R.id.tileCalm);
            if (tileCalm == null) break bind;
            missingId = R.id.tileLow;
            FrameLayout tileLow = ViewBindings.findChildViewById(root, R.id.tileLow);
            if (tileLow == null) break bind;
            missingId = R.id.tileTired;
            FrameLayout tileTired = ViewBindings.findChildViewById(root, R.id.tileTired);
            if (tileTired == null) break bind;
            // tvHistoryEmpty is checked between the tiles and the mood texts, so if it and
            // tvAnxious are both absent only tvHistoryEmpty is reported.
            missingId = R.id.tvHistoryEmpty;
            TextView tvHistoryEmpty = ViewBindings.findChildViewById(root, R.id.tvHistoryEmpty);
            if (tvHistoryEmpty == null) break bind;
            missingId = R.id.tvAnxious;
            TextView tvAnxious = ViewBindings.findChildViewById(root, R.id.tvAnxious);
            if (tvAnxious == null) break bind;
            missingId = R.id.tvBright;
            TextView tvBright = ViewBindings.findChildViewById(root, R.id.tvBright);
            if (tvBright == null) break bind;
            missingId = R.id.tvCalm;
            TextView tvCalm = ViewBindings.findChildViewById(root, R.id.tvCalm);
            if (tvCalm == null) break bind;
            missingId = R.id.tvLow;
            TextView tvLow = ViewBindings.findChildViewById(root, R.id.tvLow);
            if (tvLow == null) break bind;
            missingId = R.id.tvTired;
            TextView tvTired = ViewBindings.findChildViewById(root, R.id.tvTired);
            if (tvTired == null) break bind;
            // This line is reached only after all 25 children were found. The root itself must be
            // a LinearLayout, or this cast throws ClassCastException after every lookup succeeded.
            return new ActivityMoodBinding((LinearLayout) root, btnSave, etNote, historyContainer, ivBack, ivAnxious, ivBright, ivCalm, ivLow, ivTired, moodAnxious, moodBright, moodCalm, moodLow, moodTired, tileAnxious, tileBright, tileCalm, tileLow, tileTired, tvHistoryEmpty, tvAnxious, tvBright, tvCalm, tvLow, tvTired);
        }
        // getResourceName expands the numeric id into its full name, so a missing tileCalm, for
        // example, produces a message ending in id/tileCalm.
        FailFast.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        // If FailFast.fail returns normally, inflate gives its caller null instead of a binding.
        return null;
    }
}
