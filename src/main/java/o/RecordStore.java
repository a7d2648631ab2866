/*
 * Keeps the app's records as newline-joined lines in SharedPreferences files and reads them back.
 * Sessions, focus runs and sleep nights each go to their own file, newest line first. Sessions are
 * read back by running the text through RecordsParser and keeping only the SessionRecords with
 * RecordPredicate. The streak and the weekly totals are both built from those records. The date
 * keys from DateFormats.normalizeDay must match DateFormats.dayFormat and weekKeys for any day to
 * count.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.ranges.IntRange;

/** Practice sessions in {@code zhengnian_practice}/{@code records}, newest line first. */
public final class RecordStore {
    private static final String PREFS = "zhengnian_practice";
    private static final String KEY = "records";

    public static void recordSession(Context ctx, int minutes, String key) {
        // The record gets today's date and the current epoch milliseconds, so each session line is
        // date|minutes|key|timestamp.
        SessionRecord record = new SessionRecord(DateFormats.today(), minutes, key, System.currentTimeMillis());
        prepend(ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE), KEY, record.toLine());
    }

    public static void recordFocus(Context ctx, int minutes) {
        FocusRecord record = new FocusRecord(DateFormats.today(), minutes);
        // Focus runs go to a separate file. getRecords never reads them.
        prepend(ctx.getSharedPreferences("muchen_focus_sessions_v1", Context.MODE_PRIVATE), "records", record.toLine());
    }

    /** Drops any earlier line of the same day, then puts this one first. */
    public static void saveSleep(Context ctx, SleepRecord r) {
        SharedPreferences prefs = ctx.getSharedPreferences("dormo_sleep_diary_v1", Context.MODE_PRIVATE);
        String old = prefs.getString("lines", "");
        StringBuilder sb = new StringBuilder(r.toLine());
        // Blank lines are dropped while copying, so an empty old text leaves just the new line.
        for (String line : (old == null ? "" : old).split("\n")) {
            // A line whose first field is r's day is the old entry of that night.
            if (line.isEmpty() || line.startsWith(r.date + "|")) continue;
            sb.append('\n').append(line);
        }
        prefs.edit().putString("lines", sb.toString()).apply();
    }

    /**
     * The text grows with every call. There is no cap or trimming.
     */
    private static void prepend(SharedPreferences prefs, String key, String line) {
        String old = prefs.getString(key, "");
        prefs.edit().putString(key, old == null || old.isEmpty() ? line : line + "\n" + old).apply();
    }

    /** Parsed sessions, newest first (store order). */
    public static List<SessionRecord> getRecords(Context ctx) {
        String text = ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, "");
        // Parser tag 3 builds every record type from the text. Predicate tag 2 then keeps only the
        // four-field session lines.
        return Sequences.toList(Sequences.filter(new RecordsParser(text != null ? text : "", (byte) 3),
                new RecordPredicate((byte) 2)));
    }

    /** Consecutive days with a session, counted back from today; 0 when today has none. */
    public static int currentStreak(Context ctx) {
        // A set, so several sessions on one day count once.
        Set<String> days = new HashSet<>();
        for (SessionRecord record : getRecords(ctx)) {
            days.add(DateFormats.normalizeDay(record.date));
        }
        Calendar cal = Calendar.getInstance();
        int streak = 0;
        // Today must have a session to start the count. Sessions today and yesterday but not the
        // day before give 2.
        while (days.contains(DateFormats.dayFormat.format(cal.getTime()))) {
            streak++;
            // Calendar handles the roll across month and year ends when stepping back a day.
            cal.add(Calendar.DAY_OF_YEAR, -1);
        }
        return streak;
    }

    /** Minutes per day of this week, Monday to Sunday, in DateFormats.weekKeys order. */
    public static int[] getWeeklyMinutes(Context ctx) {
        List<String> keys = DateFormats.weekKeys(DateFormats.today());
        int[] week = new int[7];
        for (SessionRecord record : getRecords(ctx)) {
            // indexOf returns -1 for a day outside this week, and such sessions are skipped.
            // Several sessions on one day add up in the same slot.
            int index = keys.indexOf(DateFormats.normalizeDay(record.date));
            if (index >= 0 && index < 7) {
                week[index] += record.minutes;
            }
        }
        return week;
    }

    public static float clampFraction(float value) {
        // A NaN fails both comparisons and is returned unchanged.
        if (value < 0.0f) return 0.0f;
        if (value > 1.0f) return 1.0f;
        return value;
    }

    /** Raised to min, then lowered to max: an empty range (max < min) gives max. */
    public static int clampIndex(int value, int min, int max) {
        // With min 5 and max 2, a value of 3 becomes 5 and then 2.
        if (value < min) value = min;
        if (value > max) value = max;
        return value;
    }

    public static IntRange intRange(int first, int last) {
        // A Kotlin IntRange includes both ends, so intRange(1, 3) covers 1, 2 and 3.
        return new IntRange(first, last);
    }
}
