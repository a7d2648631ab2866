/*
 * Inflates the activity_practice layout and collects its buttons, art image, close icon, progress
 * ring and text fields into one object. inflate inflates with no parent, looks up thirteen
 * required children by id in a fixed order, and returns a binding only when all exist; otherwise
 * it reports the first id it could not find. The constructor and getRoot only store and return
 * references.
 */
package com.jalriro.shuimianji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalriro.shuimianji.R;
import com.jalriro.shuimianji.ui.widget.BreathRingView;

import o.FailFast;

public final class ActivityPracticeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView btnFinish;
    public final TextView btnToggle;
    /**
     * dotAccent is typed as a plain View, so the lookup accepts any view class under that id.
     */
    public final View dotAccent;
    public final ShapeableImageView ivArt;
    public final ImageView ivClose;
    /**
     * ringProgress holds the custom BreathRingView type, so the view under that id must be that
     * class or a subclass, or the cast in inflate fails.
     */
    public final BreathRingView ringProgress;
    public final TextView tvEyebrow;
    public final TextView tvMeta;
    public final TextView tvRemain;
    public final TextView tvStep;
    public final TextView tvStepText;
    public final TextView tvTime;
    public final TextView tvTitle;

    /**
     * The arguments follow field order, and eight of them are TextViews, so swapping two of them
     * still compiles.
     */
    public ActivityPracticeBinding(LinearLayout rootView, TextView btnFinish, TextView btnToggle, View dotAccent, ShapeableImageView ivArt, ImageView ivClose, BreathRingView ringProgress, TextView tvEyebrow, TextView tvMeta, TextView tvRemain, TextView tvStep, TextView tvStepText, TextView tvTime, TextView tvTitle) {
        this.rootView = rootView;
        this.btnFinish = btnFinish;
        this.btnToggle = btnToggle;
        this.dotAccent = dotAccent;
        this.ivArt = ivArt;
        this.ivClose = ivClose;
        this.ringProgress = ringProgress;
        this.tvEyebrow = tvEyebrow;
        this.tvMeta = tvMeta;
        this.tvRemain = tvRemain;
        this.tvStep = tvStep;
        this.tvStepText = tvStepText;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityPracticeBinding inflate(LayoutInflater inflater) {
        // The root is inflated detached, with a null parent and attachToRoot false, so callers
        // must attach getRoot() themselves.
        View root = inflater.inflate(R.layout.activity_practice, null, false);
        // It stays unassigned until the first lookup; every break follows an assignment, which
        // Java's definite-assignment check requires.
        int missingId;
        // missingId always names the view being looked up, so a failure reports the first one absent.
        bind: {
            missingId = R.id.btnFinish;
            // findChildViewById searches below the root and returns null when the id is absent.
            // The assignment casts the result, so a wrong view class throws ClassCastException
            // instead of breaking out.
            TextView btnFinish = ViewBindings.findChildViewById(root, R.id.btnFinish);
            // break bind abandons the remaining lookups and the return, reaching the failure code
            // with missingId naming btnFinish.
            if (btnFinish == null) break bind;
            missingId = R.id.btnToggle;
            TextView btnToggle = ViewBindings.findChildViewById(root, R.id.btnToggle);
            if (btnToggle == null) break bind;
            missingId = R.id.dotAccent;
            View dotAccent = ViewBindings.findChildViewById(root, R.id.dotAccent);
            if (dotAccent == null) break bind;
            missingId = R.id.ivArt;
            // ivArt must be a ShapeableImageView or a subclass of it; a plain ImageView under this
            // id would fail the cast.
            ShapeableImageView ivArt = ViewBindings.findChildViewById(root, R.id.ivArt);
            if (ivArt == null) break bind;
            missingId = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(root, R.id.ivClose);
            if (ivClose == null) break bind;
            missingId = R.id.ringProgress;
            BreathRingView ringProgress = ViewBindings.findChildViewById(root, R.id.ringProgress);
            if (ringProgress == null) break bind;
            missingId = R.id.tvEyebrow;
            TextView tvEyebrow = ViewBindings.findChildViewById(root, R.id.tvEyebrow);
            if (tvEyebrow == null) break bind;
            missingId = R.id.tvMeta;
            TextView tvMeta = ViewBindings.findChildViewById(root, R.id.tvMeta);
            if (tvMeta == null) break bind;
            missingId = R.id.tvRemain;
            TextView tvRemain = ViewBindings.findChildViewById(root, R.id.tvRemain);
            if (tvRemain == null) break bind;
            missingId = R.id.tvStep;
            TextView tvStep = ViewBindings.findChildViewById(root, R.id.tvStep);
            if (tvStep == null) break bind;
            missingId = R.id.tvStepText;
            TextView tvStepText = ViewBindings.findChildViewById(root, R.id.tvStepText);
            if (tvStepText == null) break bind;
            missingId = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(root, R.id.tvTime);
            if (tvTime == null) break bind;
            missingId = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(root, R.id.tvTitle);
            if (tvTitle == null) break bind;
            // This line is reached only when all thirteen children were found. The layout's root
            // element must be a LinearLayout, or this cast throws.
            return new ActivityPracticeBinding((LinearLayout) root, btnFinish, btnToggle, dotAccent, ivArt, ivClose, ringProgress, tvEyebrow, tvMeta, tvRemain, tvStep, tvStepText, tvTime, tvTitle);
        }
        // getResourceName gives the id's full resource name, so a missing ringProgress, for
        // example, yields a message ending in id/ringProgress.
        FailFast.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        // If FailFast.fail returns rather than throwing, inflate returns null to its caller.
        return null;
    }
}
