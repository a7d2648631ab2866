/*
 * Decides at launch whether to forward a pending intent, open AttributedHomeActivity, route
 * through LaunchRouter, or show a full-screen splash driven by a SplashFlow. onCreate bases this
 * on privacy consent, the ad config and the trimmed "juhe_ad_launch_source" extra. Every early
 * exit calls super.onCreate, starts its target, finishes and suppresses the transition. On the
 * splash path, onResume starts the flow once, either loading an ad or first fetching config, and
 * forwards lifecycle events to AdLifecycle while an ad is pending. onDestroy cancels the animator,
 * the dialog and the queued tasks.
 */
package com.jalriro.shuimianji;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.vapro.vae.stringfog.StringFogRuntime;
import com.wbyazta.sdk.core.AdConfigHolder;
import com.wbyazta.sdk.core.AdConfigService;
import com.wbyazta.sdk.core.ConfigLoader;
import com.wbyazta.sdk.core.JuheAdConfig;
import com.wbyazta.sdk.core.attributed.AttributedHomeActivity;

import java.util.concurrent.CompletableFuture;

import kotlin.jvm.internal.Intrinsics;

import o.AdLifecycle;
import o.AdRuntime;
import o.CompletionHandler;
import o.ConfigCallback;
import o.ConfigResult;
import o.LaunchGuard;
import o.LaunchRouter;
import o.PendingLaunch;
import o.PrivacyConsent;
import o.SplashCallback;
import o.SplashFlow;
import o.SplashSession;
import o.SplashTask;
import o.StringUtils;

public final class SplashActivity extends AppCompatActivity {

    /**
     * Assigned only on the full splash path of onCreate and null after any early exit, which is
     * why every lifecycle method below checks it before use.
     */
    public SplashSession splashFlow;
    /**
     * Dismissed and set to null in onDestroy, so no dialog is left attached to a destroyed window.
     */
    public AlertDialog loadingDialog;
    /**
     * Cancelled in onDestroy when set, so the animation does not keep running after the activity
     * is gone.
     */
    public ObjectAnimator splashAnimator;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        StringFogRuntime.decrypt(new byte[]{}, "", "xor");
        // Runs for every launch, before any ad check, so LaunchRouter sees the intent even when
        // one of the early exits below follows.
        LaunchRouter.handleLaunchIntent(this, intent);
        LaunchRouter router = AdRuntime.INSTANCE;
        StringFogRuntime.decrypt(new byte[]{}, "", "xor");
        Context context = getApplicationContext();
        // All four conditions must hold, and they are checked left to right, so without consent
        // the ad config and manager are never queried.
        boolean adsEnabled = PrivacyConsent.isAccepted(context)
                && router.manager().adConfig != null
                && AdConfigHolder.Companion.getInstance().splashEnabled
                && router.manager().isAdEnabled();
        String routeSource = null;
        // When ads are off, pending-intent forwarding and the attributed skip are both bypassed,
        // and PendingLaunch.pendingIntent is left untouched.
        if (adsEnabled) {
            // A pending launch intent is consumed once and only forwarded when allowed.
            Intent deepLink = PendingLaunch.pendingIntent;
            // The pending intent is cleared before the guard is checked, so one rejected by
            // LaunchGuard is dropped rather than kept for a later launch.
            PendingLaunch.pendingIntent = null;
            if (deepLink != null && !LaunchGuard.canLaunchPending()) {
                deepLink = null;
            }
            if (deepLink != null) {
                // super.onCreate must run on every exit path before finish, because Activity
                // throws if a subclass returns from onCreate without calling it.
                super.onCreate(savedInstanceState);
                StringFogRuntime.decrypt(new byte[]{}, "", "xor");
                StringFogRuntime.decrypt(new byte[]{}, "", "xor");
                startActivity(deepLink);
                finish();
                // Passing zero for both animations makes the hand-off to the next screen appear
                // instant.
                overridePendingTransition(0, 0);
                return;
            }
            String source = null;
            if (intent != null) {
                String launchSource = intent.getStringExtra("juhe_ad_launch_source");
                if (launchSource != null) {
                    // Trimming followed by the length check makes a whitespace-only extra behave
                    // exactly like a missing one, leaving source null.
                    String trimmed = StringUtils.trim(launchSource).toString();
                    if (trimmed != null && trimmed.length() > 0) source = trimmed;
                }
            }
            // The skip setting is consulted only when the source equals one of the two values
            // returned by StringFogRuntime.decrypt.
            if (Intrinsics.areEqual(source, StringFogRuntime.decrypt(new byte[]{}, "", "xor"))
                    || Intrinsics.areEqual(source, StringFogRuntime.decrypt(new byte[]{}, "", "xor"))) {
                JuheAdConfig config = router.manager().adConfig;
                boolean shouldSkip;
                // Skipping needs both the config's getSkipSplashAdForAttributedUser flag and the
                // holder's skipAdForAttributed; a null config means no skip.
                if (config == null || !config.getSkipSplashAdForAttributedUser()) {
                    shouldSkip = false;
                } else {
                    AdConfigService.Companion companion = AdConfigHolder.Companion;
                    shouldSkip = companion.getInstance().skipAdForAttributed;
                }
                if (shouldSkip) {
                    super.onCreate(savedInstanceState);
                    StringFogRuntime.decrypt(new byte[]{}, "", "xor");
                    StringFogRuntime.decrypt(new byte[]{}, "", "xor");
                    router.manager();
                    String sourceExtra = source != null ? source : StringFogRuntime.decrypt(new byte[]{}, "", "xor");
                    Intent attributedIntent = new Intent(this, AttributedHomeActivity.class);
                    // CLEAR_TOP together with SINGLE_TOP reuses an existing AttributedHomeActivity
                    // in the task and removes the activities above it, instead of stacking a new
                    // copy.
                    attributedIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    attributedIntent.putExtra("juhe_ad_launch_source", sourceExtra);
                    startActivity(attributedIntent);
                    finish();
                    overridePendingTransition(0, 0);
                    return;
                }
            }
        }
        StringFogRuntime.decrypt(new byte[]{}, "", "xor");
        // The extra is parsed again because routeSource is needed even when adsEnabled was false
        // and the parse above never ran.
        if (intent != null) {
            String launchSource = intent.getStringExtra("juhe_ad_launch_source");
            if (launchSource != null) {
                String trimmed = StringUtils.trim(launchSource).toString();
                if (trimmed != null && trimmed.length() > 0) routeSource = trimmed;
            }
        }
        // A matching source goes straight to LaunchRouter.navigate with no splash, whatever the ad
        // state.
        if (Intrinsics.areEqual(routeSource, StringFogRuntime.decrypt(new byte[]{}, "", "xor"))) {
            super.onCreate(savedInstanceState);
            StringFogRuntime.decrypt(new byte[]{}, "", "xor");
            StringFogRuntime.decrypt(new byte[]{}, "", "xor");
            LaunchRouter.navigate(this);
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        super.onCreate(savedInstanceState);
        StringFogRuntime.decrypt(new byte[]{}, "", "xor");
        Window window = getWindow();
        // The content is laid out behind the transparent status bar, which is then hidden; a swipe
        // shows it only briefly.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, window.getDecorView());
        controller.hide(WindowInsetsCompat.Type.statusBars());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        setContentView(R.layout.activity_splash);
        // Four SplashCallback instances bound to this activity, tagged 0 to 3, are handed to
        // SplashFlow together; in this file the tag is the only difference between them.
        SplashCallback callback0 = new SplashCallback(this, (byte) 0);
        SplashCallback callback1 = new SplashCallback(this, (byte) 1);
        SplashCallback callback2 = new SplashCallback(this, (byte) 2);
        SplashCallback callback3 = new SplashCallback(this, (byte) 3);
        StringFogRuntime.decrypt(new byte[]{}, "", "xor");
        StringFogRuntime.decrypt(new byte[]{}, "", "xor");
        StringFogRuntime.decrypt(new byte[]{}, "", "xor");
        StringFogRuntime.decrypt(new byte[]{}, "", "xor");
        StringFogRuntime.decrypt(new byte[]{}, "", "xor");
        // Constructing the session starts nothing; the flow only begins on the first onResume,
        // while its started flag is still false.
        this.splashFlow = new SplashSession(new SplashFlow(this, callback0, callback1, callback2, callback3), (byte) 0);
    }

    @Override
    public final void onDestroy() {
        Animator animator = splashAnimator;
        if (animator != null) {
            animator.cancel();
        }
        AppCompatDialog dialog = loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        loadingDialog = null;
        SplashSession session = splashFlow;
        if (session != null) {
            SplashFlow flow = session.flow;
            Handler handler = flow.handler;
            SplashTask pendingTask = flow.pendingTask;
            if (pendingTask != null) {
                // Each queued task is removed from the flow's handler, so none of them can run
                // after the activity has been destroyed.
                handler.removeCallbacks(pendingTask);
            }
            SplashTask retryTask = flow.retryTask;
            if (retryTask != null) {
                handler.removeCallbacks(retryTask);
            }
            SplashTask timeoutTask = flow.timeoutTask;
            if (timeoutTask != null) {
                handler.removeCallbacks(timeoutTask);
            }
            flow.timeoutTask = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        SplashSession session = splashFlow;
        if (session != null) {
            SplashFlow flow = session.flow;
            SplashActivity act = flow.activity;
            boolean adDisplayed = flow.adDisplayed;
            LaunchRouter router = AdRuntime.INSTANCE;
            // While an ad is displayed and AdRuntime reports the app in the foreground, the pause
            // goes to AdLifecycle.onPause and the method returns early; super.onPause still runs
            // in that branch.
            if (adDisplayed) {
                router.manager();
                if (AdRuntime.isForeground()) {
                    AdLifecycle.onPause(act);
                    super.onPause();
                    return;
                }
            }
            // An ad that is pending but not yet displayed is told instead that the user is
            // leaving, the same check onUserLeaveHint makes.
            if (!flow.adDisplayed && flow.adPending) {
                router.manager();
                if (AdRuntime.isForeground()) {
                    AdLifecycle.onUserLeave(act);
                }
            }
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        SplashSession session = splashFlow;
        if (session != null) {
            SplashFlow flow = session.flow;
            SplashActivity act = flow.activity;
            boolean started = flow.started;
            LaunchRouter router = AdRuntime.INSTANCE;
            // Setting started inside this block makes it run only once per flow, and never when
            // the activity is already finishing.
            if (!started && !act.isFinishing()) {
                flow.started = true;
                StringFogRuntime.decrypt(new byte[]{}, "", "xor");
                // With consent, ads are initialized and loading begins at once; without it, the ad
                // config is fetched first and ConfigCallback takes over once the future completes.
                if (PrivacyConsent.isAccepted(act)) {
                    StringFogRuntime.decrypt(new byte[]{}, "", "xor");
                    StringFogRuntime.decrypt(new byte[]{}, "", "xor");
                    router.manager().initialize(act);
                    flow.loadAd();
                } else {
                    router.manager();
                    AdConfigHolder configHolder = AdConfigHolder.Companion.getInstance();
                    CompletableFuture future = new CompletableFuture<>();
                    // The config is fetched only when both URLs are set.
                    if (!StringUtils.isBlank(configHolder.primaryUrl) && !StringUtils.isBlank(configHolder.fallbackUrl)) {
                        // The loader runs on a new plain thread, so the completion handler usually
                        // runs on that thread; when the future is already completed, whenComplete
                        // runs it right here on the calling thread.
                        new Thread(new ConfigLoader(configHolder, future, (byte) 2)).start();
                    } else {
                        // Completing at once with an all-false ConfigResult sends a missing URL
                        // down the same callback path as a finished fetch.
                        future.complete(new ConfigResult(false, false, false));
                    }
                    ConfigCallback callbacks = new ConfigCallback(flow);
                    future.whenComplete(new CompletionHandler(callbacks, (byte) 4));
                }
            }
            // This check runs on every resume, not only the first, so a splash that became ready
            // while the activity was paused is shown on return.
            if (PrivacyConsent.isAccepted(act) && !flow.adLoaded && flow.ready && flow.isReady()) {
                flow.showSplash();
            }
            if (flow.adPending && !flow.adDisplayed) {
                router.manager();
                if (AdRuntime.isForeground()) {
                    AdLifecycle.onResume(act);
                }
            }
            // Every resume that finds shouldRetry set and an ad still pending but not displayed
            // schedules another attempt through postDelayed with 400L.
            if (flow.shouldRetry && flow.adPending && !flow.adDisplayed) {
                flow.postDelayed(400L);
            }
        }
    }

    @Override
    public final void onUserLeaveHint() {
        SplashSession session = splashFlow;
        if (session != null) {
            SplashFlow flow = session.flow;
            // The condition matches the one in onPause, so leaving through the home button and a
            // plain pause both reach AdLifecycle.onUserLeave.
            if (!flow.adDisplayed && flow.adPending) {
                AdRuntime.INSTANCE.manager();
                if (AdRuntime.isForeground()) {
                    SplashActivity act = flow.activity;
                    AdLifecycle.onUserLeave(act);
                }
            }
        }
        super.onUserLeaveHint();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one that first
        // created the activity.
        setIntent(intent);
        SplashSession session = splashFlow;
        if (session != null) {
            StringFogRuntime.decrypt(new byte[]{}, "", "xor");
            SplashFlow flow = session.flow;
            StringFogRuntime.decrypt(new byte[]{}, "", "xor");
            SplashActivity act = flow.activity;
            // A new intent is handled like a launch: it goes through handleLaunchIntent, and a
            // matching source ends the splash through LaunchRouter.navigate; any other source
            // leaves the running flow untouched.
            LaunchRouter.handleLaunchIntent(act, intent);
            String launchSource = intent.getStringExtra("juhe_ad_launch_source");
            String source = null;
            if (launchSource != null) {
                String trimmed = StringUtils.trim(launchSource).toString();
                if (trimmed != null && trimmed.length() > 0) source = trimmed;
            }
            if (Intrinsics.areEqual(source, StringFogRuntime.decrypt(new byte[]{}, "", "xor"))) {
                StringFogRuntime.decrypt(new byte[]{}, "", "xor");
                StringFogRuntime.decrypt(new byte[]{}, "", "xor");
                LaunchRouter.navigate(act);
                act.finish();
                act.overridePendingTransition(0, 0);
            }
        }
    }
}
