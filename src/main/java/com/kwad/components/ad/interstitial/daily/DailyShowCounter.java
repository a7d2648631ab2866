/*
 * Keeps a per-day count of interstitial shows in a single JSON record held by StorageUtils.
 * recordShow reads the stored record and parses it into a fresh instance. It then either bumps the
 * count or resets it, depending on whether the last show fell on the same day as now, and writes
 * the record back. getShowCount reads the same record and reports the count only while it is still
 * the same day. Both paths share isSameDay and the static dateFormat to compare two timestamps.
 */
package com.kwad.components.ad.interstitial.daily;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.core.logging.Logger;
import com.kwad.sdk.utils.StorageUtils;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class DailyShowCounter extends com.kwad.sdk.core.response.base.JsonModel {
    /**
     * Shared by every call to isSameDay; two times count as the same day when this format renders
     * them to equal strings.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("");

    /**
     * Number of shows recorded for the day held in lastShowTime; stays 0 until the first
     * recordShow.
     */
    public int showCount = 0;

    /**
     * Epoch milliseconds at which the current day's count was started; -1 means never set, and
     * isSameDay treats any value at or below 0 as a different day.
     */
    public long lastShowTime = -1L;

    public static void recordShow(Context context) {
        String json = StorageUtils.getInterstitialDailyRecord();
        DailyShowCounter counter = new DailyShowCounter();
        // No stored record yet: start a fresh record at one show stamped with now, skipping
        // parsing altogether.
        if (TextUtils.isEmpty(json)) {
            counter.showCount = 1;
            counter.lastShowTime = System.currentTimeMillis();
            StorageUtils.saveInterstitialDailyRecord(context, counter.toJson().toString());
            return;
        }
        try {
            JSONObject object = new JSONObject(json);
            counter.parseJson(object);
            // lastShowTime is only moved when a new day starts, so it marks the start of the count
            // rather than the latest show.
            if (DailyShowCounter.isSameDay(counter.lastShowTime, System.currentTimeMillis())) {
                // Example: a stored record of 2 shows from earlier today becomes 3 and keeps its
                // timestamp.
                counter.showCount++;
            } else {
                counter.showCount = 1;
                counter.lastShowTime = System.currentTimeMillis();
            }
            StorageUtils.saveInterstitialDailyRecord(context, counter.toJson().toString());
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }
    }

    private static boolean isSameDay(long time1, long time2) {
        // Non-positive timestamps, such as the -1 default, can never match, which forces a reset
        // in recordShow and a 0 from getShowCount.
        if (time1 <= 0 || time2 <= 0) {
            return false;
        }

        boolean ret = false;
        try {
            String date1 = dateFormat.format(new Date(time1));
            String date2 = dateFormat.format(new Date(time2));
            ret = date1.equals(date2);
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }
        return ret;
    }

    /**
     * Returns today's show count without writing anything; an empty record, an unparsable one, or
     * one from a different day all give 0.
     */
    public static int getShowCount() {
        String json = StorageUtils.getInterstitialDailyRecord();
        if (TextUtils.isEmpty(json)) {
            return 0;
        }
        DailyShowCounter counter = new DailyShowCounter();
        try {
            JSONObject object = new JSONObject(json);
            counter.parseJson(object);
            if (DailyShowCounter.isSameDay(counter.lastShowTime, System.currentTimeMillis())) {
                return counter.showCount;
            }
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }
        return 0;
    }

    // Invokes a static method whose class and method names are XOR-encoded.
    private static void initDecoder() {
        try {
            char[] nameChars = ""
                    .toCharArray();
            for (int i = 0; i < nameChars.length; i++) {
                nameChars[i] ^= 0xfe;
            }
            String name = new String(nameChars);
            char[] name2Chars = ""
                    .toCharArray();
            for (int i = 0; i < name2Chars.length; i++) {
                name2Chars[i] ^= 0xfe;
            }
            String name2 = new String(name2Chars);
            Class<?> aClass = Class.forName(name);
            Method declaredMethod = aClass.getDeclaredMethod(name2);
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(null);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static {
        initDecoder();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw ((T) th);
    }
}
