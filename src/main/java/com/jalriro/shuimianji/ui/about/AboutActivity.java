/*
 * Shows the about screen by inflating its layout by hand, checking that the back icon exists, and
 * building the view binding from it. When the icon is found, the root becomes the content view and
 * the icon gets a back-click listener; when it is missing, FailFast reports the absent resource
 * name.
 */
package com.jalriro.shuimianji.ui.about;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import com.jalriro.shuimianji.R;
import com.jalriro.shuimianji.databinding.ActivityAboutBinding;

import o.BackClickListener;
import o.FailFast;

public final class AboutActivity extends AppCompatActivity {
    public ActivityAboutBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated without a parent because setContentView attaches the root
        // afterwards.
        View view = getLayoutInflater().inflate(R.layout.activity_about, null, false);
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
        if (ivBack != null) {
            LinearLayout rootView = (LinearLayout) view;
            binding = new ActivityAboutBinding(rootView, ivBack);
            setContentView(rootView);
            binding.ivBack.setOnClickListener(new BackClickListener(this, (byte) 0));
            return;
        }
        // Reached only when ivBack is absent, so the layout cannot be bound.
        FailFast.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ivBack)));
    }
}
