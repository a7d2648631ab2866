// Stand-in for the com.kwad ad SDK, not its code: it serves no ad.
// The interstitial records live in memory only.
package com.kwad.sdk.utils;

import android.content.Context;

public final class StorageUtils {
    public static String interstitialDailyRecord;
    public static String interstitialShowRecord;

    public static String getInterstitialDailyRecord() {
        return interstitialDailyRecord;
    }

    public static void saveInterstitialDailyRecord(Context context, String json) {
        interstitialDailyRecord = json;
    }

    public static String getInterstitialShowRecord() {
        return interstitialShowRecord;
    }

    public static void saveInterstitialShowRecord(Context context, String json) {
        interstitialShowRecord = json;
    }
}
