/*
 * Robolectric tests of the first-launch path: the splash consent dialog, the timed hand-off to the
 * guide or the main screen, the guide pages, and the brand screen that MainActivity opens once.
 * Progress is kept as boolean flags in separate preferences files: privacy_consent accepted,
 * first_launch splash_seen and brand_launch seen_v1. The tests move the main looper clock by hand,
 * so timed steps run only when idle(ms) advances it.
 */
package com.jalriro.shuimianji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jalriro.shuimianji.ui.BrandLaunchActivity;
import com.jalriro.shuimianji.ui.MainActivity;
import com.jalriro.shuimianji.ui.guide.GuideActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private boolean flag(String file, String key) {
        // Missing keys read as false, as on a fresh install.
        return app.getSharedPreferences(file, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    private void set(String file, String key) {
        app.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putBoolean(key, true).commit();
    }

    private static void idle(long ms) {
        // Runs the main-looper tasks due within the next ms milliseconds and advances the fake
        // clock by that much.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void assertOpened(Activity from, Class<?> target) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(target.getName(), next.getComponent().getClassName());
    }

    private SplashActivity splashAnswering(int button) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // idle(0) runs the tasks posted for now, letting the consent dialog appear before it is
        // read.
        idle(0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        // Two seconds covers the splash wait, so whatever the answer leads to has already
        // happened.
        idle(2_000);
        return splash;
    }

    @Test
    public void firstRunAsksConsentAgreeOpensGuideDisagreeCloses() {
        // Declining closes the splash, starts nothing and stores no consent.
        SplashActivity refused = splashAnswering(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(refused.isFinishing());
        assertNull(shadowOf(refused).getNextStartedActivity());
        assertFalse(flag("privacy_consent", "accepted"));

        // The flag is still unset, so a second splash asks again; agreeing stores it and, with
        // splash_seen unset, goes to the guide.
        SplashActivity agreed = splashAnswering(DialogInterface.BUTTON_POSITIVE);
        assertTrue(flag("privacy_consent", "accepted"));
        assertOpened(agreed, GuideActivity.class);
        assertTrue(agreed.isFinishing());
    }

    @Test
    public void laterRunWaitsThenOpensMainWithoutDialogAndNothingOnceLeft() {
        set("privacy_consent", "accepted");
        set("first_launch", "splash_seen");
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class).setup();
        idle(0);
        assertNull(ShadowDialog.getLatestDialog());
        // Nothing is started before the wait ends.
        assertNull(shadowOf(c.get()).getNextStartedActivity());
        // Leaving and coming back must not start a second wait: after two seconds, main opens
        // exactly once.
        c.pause().userLeaving().stop();
        c.restart().start().resume();
        idle(2_000);
        assertOpened(c.get(), MainActivity.class);
        assertNull(shadowOf(c.get()).getNextStartedActivity());
        assertTrue(c.get().isFinishing());

        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        // Destroying the splash before the wait ends means nothing is started at all.
        left.pause().stop().destroy();
        idle(2_000);
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }

    @Test
    public void guideNextNextStartAndSkipOpenMainAndMarkSeen() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        TextView next = guide.findViewById(R.id.btnNext);
        // Two next taps reach page 3 and relabel the button; the seen flag is written only on the
        // last tap.
        next.performClick();
        next.performClick();
        assertFalse(guide.isFinishing());
        assertTrue(guide.findViewById(R.id.page3).isShown());
        assertEquals(guide.getString(R.string.guide_start), next.getText().toString());
        assertFalse(flag("first_launch", "splash_seen"));
        next.performClick();
        assertTrue(flag("first_launch", "splash_seen"));
        assertOpened(guide, MainActivity.class);
        assertTrue(guide.isFinishing());

        // Clearing first_launch lets the skip path show that it writes the flag on its own.
        app.getSharedPreferences("first_launch", Context.MODE_PRIVATE).edit().clear().commit();
        GuideActivity skipped = Robolectric.buildActivity(GuideActivity.class).setup().get();
        skipped.findViewById(R.id.btnSkip).performClick();
        assertTrue(flag("first_launch", "splash_seen"));
        assertOpened(skipped, MainActivity.class);
        assertTrue(skipped.isFinishing());
    }

    @Test
    public void brandScreenOpensOnceWritesSeenAndCloses() {
        // Without the brand flag, MainActivity opens the brand screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertOpened(main, BrandLaunchActivity.class);

        BrandLaunchActivity brand = Robolectric.buildActivity(BrandLaunchActivity.class).setup().get();
        // The brand screen writes its seen flag as soon as it is created, before it closes.
        assertTrue(flag("brand_launch", "seen_v1"));
        // 100 ms short of SHOW_MS it is still open; 100 ms past it, it has finished.
        idle(BrandLaunchActivity.SHOW_MS - 100);
        assertFalse(brand.isFinishing());
        idle(200);
        assertTrue(brand.isFinishing());

        BrandLaunchActivity tapped = Robolectric.buildActivity(BrandLaunchActivity.class).setup().get();
        // A tap on the root closes it without waiting.
        tapped.rootView.performClick();
        assertTrue(tapped.isFinishing());

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent started;
        // Drains every started intent, since main may open others; with the flag set, none may be
        // the brand screen.
        while ((started = shadowOf(again).getNextStartedActivity()) != null) {
            assertFalse(started.getComponent().getClassName().equals(BrandLaunchActivity.class.getName()));
        }
    }
}
