/*
 * Shows a feedback form. onCreate inflates the layout and looks up the submit button, the contact
 * and content fields and the back icon, stopping at the first one that is missing. It then builds
 * the binding and attaches two FeedbackClickListener instances that differ only in their byte
 * argument: 0 for back and 1 for submit.
 */
package com.jalriro.shuimianji.ui.feedback;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import com.jalriro.shuimianji.R;
import com.jalriro.shuimianji.databinding.ActivityFeedbackBinding;

import o.FailFast;
import o.FeedbackClickListener;

/**
 * User feedback screen.
 */
public final class FeedbackActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_feedback, null, false);
        // Binds every required view; on the first missing one, id names it.
        int id = R.id.btnSubmit;
        ActivityFeedbackBinding inflated = null;
        views: {
            TextView btnSubmit = ViewBindings.findChildViewById(root, id);
            if (btnSubmit == null) break views;
            id = R.id.etContact;
            EditText etContact = ViewBindings.findChildViewById(root, id);
            if (etContact == null) break views;
            id = R.id.etContent;
            EditText etContent = ViewBindings.findChildViewById(root, id);
            if (etContent == null) break views;
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(root, id);
            if (ivBack == null) break views;
            // The root is cast to LinearLayout, so the cast fails if the layout's root is of
            // another type.
            inflated = new ActivityFeedbackBinding((LinearLayout) root, btnSubmit, etContent, ivBack);
        }
        if (inflated == null) {
            // Names the first missing view by its resource name, then returns before binding is
            // assigned.
            FailFast.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return;
        }
        binding = inflated;
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(new FeedbackClickListener(this, (byte) 0));
        // Uses the same listener class as the back icon; the byte argument selects which action
        // runs.
        binding.btnSubmit.setOnClickListener(new FeedbackClickListener(this, (byte) 1));
    }
    /**
     * Null until onCreate has found every required view.
     */
    public ActivityFeedbackBinding binding;
}
