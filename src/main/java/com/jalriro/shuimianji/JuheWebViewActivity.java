/*
 * Shows one web page in a full-screen WebView, taking the URL and action-bar title from intent
 * extras. onCreate takes the URL from "extra_url", falling back to "url", and uses the app name
 * when no title extra is present. It turns on JavaScript and DOM storage, turns file access off,
 * and loads the page only when a non-blank URL was found. The up arrow finishes the activity.
 */
package com.jalriro.shuimianji;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import o.CollectionUtils;
import o.StringUtils;

public final class JuheWebViewActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so that the support action bar read below
        // comes from this theme.
        setTheme(R.style.Theme_JuheWebView);
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // First non-blank URL extra wins; empty when none is set.
        String url = "";
        // Keys are tried in order and a blank value counts as absent, so a blank "extra_url" with
        // a non-blank "url" yields the "url" value.
        for (String key : CollectionUtils.listOf("extra_url", "url")) {
            String value = intent.getStringExtra(key);
            if (value == null) continue;
            if (StringUtils.isBlank(value)) value = null;
            if (value != null) { url = value; break; }
        }
        String title = getIntent().getStringExtra("extra_title");
        if (title == null) {
            title = getString(R.string.app_name);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setTitle(title);
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);

        WebView webView = new WebView(this);
        setContentView(webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // A plain WebViewClient keeps link clicks inside this WebView instead of passing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());

        // With no usable URL the WebView stays empty, but the activity still opens.
        if (!StringUtils.isBlank(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
