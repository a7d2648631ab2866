/*
 * A plain main runs the Screen test through JUnit, which brings up the splash activity under
 * Robolectric and then walks its view tree and any showing dialog, printing each visible non-empty
 * text indented.
 */
package com.jalriro.shuimianji;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** The README's start command: opens the launcher activity under Robolectric and prints its screen. */
public final class Start {
    public static void main(String[] args) {
        // Exits 0 only when every Screen test passed, so a calling script can tell a failed run.
        System.exit(JUnitCore.runClasses(Screen.class).wasSuccessful() ? 0 : 1);
    }

    static void print(View view) {
        // A non-visible view stops the walk, so nothing under it prints even if its children are
        // marked visible.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView text && text.getText().length() > 0) System.out.println("  " + text.getText());
        if (view instanceof ViewGroup group) {
            // Depth-first in child order, so texts print in layout order.
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }

    @RunWith(RobolectricTestRunner.class)
    public static final class Screen {
        @Test
        public void show() {
            SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // idle() runs only tasks due at the current looper time; work the splash posts with a
            // delay stays queued.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Activity: " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            // getLatestDialog is null when no dialog was shown; a dismissed one fails isShowing
            // and is skipped.
            if (dialog != null && dialog.isShowing()) {
                System.out.println("Dialog:");
                print(dialog.getWindow().getDecorView());
            }
        }
    }
}
