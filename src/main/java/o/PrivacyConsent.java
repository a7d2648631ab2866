/*
 * Reads and writes one boolean. It reads false until setAccepted has stored a value, and apply
 * writes to disk in the background.
 */
package o;

import android.content.Context;

/**
 * The privacy consent, stored in privacy_consent / accepted.
 */
public final class PrivacyConsent {

    public static boolean isAccepted(Context context) {
        return context.getSharedPreferences("privacy_consent", Context.MODE_PRIVATE).getBoolean("accepted", false);
    }

    public static void setAccepted(Context context, boolean accepted) {
        context.getSharedPreferences("privacy_consent", Context.MODE_PRIVATE).edit().putBoolean("accepted", accepted).apply();
    }
}
