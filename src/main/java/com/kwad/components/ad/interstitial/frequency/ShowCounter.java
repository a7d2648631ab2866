/*
 * Tracks how many interstitial shows and how many skips occurred per day, both held in one JSON
 * record read and written through StorageUtils. recordShow and recordSkip each load the record
 * into a fresh instance. If the stored timestamp is on the same day as now, they increment their
 * own counter. Otherwise they start a new day with their counter at 1 and the other at 0, then
 * save the record back. getShowCount and getSkipCount read the same record without writing and
 * return 0 once the day has changed. All same-day checks go through isSameDay and the shared
 * static dateFormat.
 */
package com.kwad.components.ad.interstitial.frequency;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.core.logging.Logger;
import com.kwad.sdk.utils.StorageUtils;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class ShowCounter extends com.kwad.sdk.core.response.base.JsonModel {
    /**
     * Shared across all calls; two timestamps fall on the same day when this format renders them
     * to equal strings.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("");

    public int showCount = 0;

    /**
     * Skips recorded for the same day as showCount; reset whenever either counter starts a new
     * day.
     */
    public int skipCount = 0;

    /**
     * Epoch milliseconds at which the current day's counts began; -1 means never set and never
     * matches in isSameDay.
     */
    public long lastShowTime = -1L;

    public static void recordShow(Context context) {
        String json = StorageUtils.getInterstitialShowRecord();
        ShowCounter counter = new ShowCounter();
        // With no stored record, skipCount keeps its field default of 0 in the first record.
        if (TextUtils.isEmpty(json)) {
            counter.showCount = 1;
            counter.lastShowTime = System.currentTimeMillis();
            StorageUtils.saveInterstitialShowRecord(context, counter.toJson().toString());
            return;
        }

        try {
            JSONObject object = new JSONObject(json);
            counter.parseJson(object);
            if (ShowCounter.isSameDay(counter.lastShowTime, System.currentTimeMillis())) {
                counter.showCount++;
            } else {
                counter.showCount = 1;
                // A new day clears the skips too, so both counters always describe the same day.
                counter.skipCount = 0;
                counter.lastShowTime = System.currentTimeMillis();
            }
            StorageUtils.saveInterstitialShowRecord(context, counter.toJson().toString());
        } catch (Exception e) {
            // A malformed stored record is logged and kept as is, so this show is not counted.
            Logger.printStackTraceOnly(e);
        }
    }

    public static void recordSkip(Context context) {
        String json = StorageUtils.getInterstitialShowRecord();
        ShowCounter counter = new ShowCounter();
        // With no stored record, the first record has one skip and showCount at its default of 0.
        if (TextUtils.isEmpty(json)) {
            counter.skipCount = 1;
            counter.lastShowTime = System.currentTimeMillis();
            StorageUtils.saveInterstitialShowRecord(context, counter.toJson().toString());
            return;
        }

        try {
            JSONObject object = new JSONObject(json);
            counter.parseJson(object);
            if (ShowCounter.isSameDay(counter.lastShowTime, System.currentTimeMillis())) {
                // Example: a record of 3 shows and 1 skip from earlier today becomes 3 shows and 2
                // skips, with the timestamp unchanged.
                counter.skipCount++;
            } else {
                counter.skipCount = 1;
                // Mirrors recordShow: the other counter is zeroed so a count from an earlier day
                // never carries into the new one.
                counter.showCount = 0;
                counter.lastShowTime = System.currentTimeMillis();
            }
            StorageUtils.saveInterstitialShowRecord(context, counter.toJson().toString());
        } catch (Exception e) {
            Logger.printStackTraceOnly(e);
        }
    }

    private static boolean isSameDay(long time1, long time2) {
        // Non-positive times, including the -1 default, never count as the same day.
        if (time1 <= 0 || time2 <= 0) {
            return false;
        }

        boolean ret = false;
        try {
            String date1 = dateFormat.format(new Date(time1));
            String date2 = dateFormat.format(new Date(time2));
            ret = date1.equals(date2);
        } catch (Exception e) {
            Logger.printStackTraceOnly(e);
        }
        return ret;
    }

    /**
     * Never writes, so a record from an earlier day stays in storage until the next recordShow or
     * recordSkip replaces it.
     */
    public static int getShowCount() {
        String json = StorageUtils.getInterstitialShowRecord();
        if (TextUtils.isEmpty(json)) {
            return 0;
        }
        ShowCounter counter = new ShowCounter();
        try {
            JSONObject object = new JSONObject(json);
            counter.parseJson(object);
            return ShowCounter.isSameDay(counter.lastShowTime, System.currentTimeMillis()) ? counter.showCount : 0;
        } catch (Exception e) {
            Logger.printStackTraceOnly(e);
            return 0;
        }
    }

    /**
     * Same reading rules as getShowCount: empty, unparsable or stale records all yield 0.
     */
    public static int getSkipCount() {
        String json = StorageUtils.getInterstitialShowRecord();
        if (TextUtils.isEmpty(json)) {
            return 0;
        }
        ShowCounter counter = new ShowCounter();
        try {
            JSONObject object = new JSONObject(json);
            counter.parseJson(object);
            return ShowCounter.isSameDay(counter.lastShowTime, System.currentTimeMillis()) ? counter.skipCount : 0;
        } catch (Exception e) {
            Logger.printStackTraceOnly(e);
            return 0;
        }
    }

    // Invokes a static method whose class and method names are XOR-encoded.
    private static void initDecoder() {
        try {
            char[] nameChars = ""
                    .toCharArray();
            for (int i = 0; i < nameChars.length; i++) {
                nameChars[i] ^= 0xfa;
            }
            String name = new String(nameChars);
            char[] name2Chars = ""
                    .toCharArray();
            for (int i = 0; i < name2Chars.length; i++) {
                name2Chars[i] ^= 0xfa;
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
