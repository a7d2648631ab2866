/*
 * Holds final references to the views of one form layout rooted at a LinearLayout, so callers read
 * them as fields; nothing is looked up or checked here.
 */
package com.jalriro.shuimianji.databinding;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ActivityLoginBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView btnBack;
    public final TextView btnLogin;
    /**
     * cbAgree is the only CheckBox; this class keeps no state, so its checked state is read from
     * the view itself.
     */
    public final CheckBox cbAgree;
    public final EditText etCode;
    public final EditText etPhone;
    public final TextView tvAgree;
    public final TextView tvGetCode;

    /**
     * etCode and etPhone are both EditText, and so are tvAgree and tvGetCode both TextView, so
     * passing either pair in swapped order still compiles.
     */
    public ActivityLoginBinding(LinearLayout rootView, ImageView btnBack, TextView btnLogin, CheckBox cbAgree, EditText etCode, EditText etPhone, TextView tvAgree, TextView tvGetCode) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnLogin = btnLogin;
        this.cbAgree = cbAgree;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.tvAgree = tvAgree;
        this.tvGetCode = tvGetCode;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }
}
