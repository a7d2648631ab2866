/*
 * Keeps two per-day counters in preferences: how many of tonight's three queue cards are done, and
 * how many breath challenges were completed. Each key holds today's day key, so a new day starts
 * from zero. pendingItems derives the remaining cards from the day of year and the done count, and
 * markHeadDone raises that count.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Tonight's queue of three cards (the day's practice and the next two) in
 * {@code quiet_now_queue}/{@code done_<day>}, and the breath challenge count in
 * {@code muchen_breath_challenge_v1}/{@code hist_<day>}.
 */
public final class LaunchIntentHolder {
    /** The titles of tonight's cards not yet done, head first. */
    public static List<String> pendingItems(Context ctx) {
        int day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        ArrayList<String> cards = new ArrayList<>(3);
        for (int i = 0; i < 3; i++) {
            cards.add(LibraryCategories.practiceForDay(day + i).title);
        }
        // Clamped to 0..3 so subList never gets a bad index: a count of 1 leaves the last two
        // titles, and 3 leaves an empty list.
        int done = Ranges.clamp(ctx.getSharedPreferences("quiet_now_queue", Context.MODE_PRIVATE).getInt("done_" + DateFormats.today(), 0), 0, 3);
        return new ArrayList<>(cards.subList(done, 3));
    }

    public static void markHeadDone(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences("quiet_now_queue", Context.MODE_PRIVATE);
        String key = "done_" + DateFormats.today();
        // Capped at 3, so taps after the queue is empty change nothing.
        prefs.edit().putInt(key, Math.min(3, prefs.getInt(key, 0) + 1)).apply();
    }

    public static int breathCompletions(Context ctx) {
        return ctx.getSharedPreferences("muchen_breath_challenge_v1", Context.MODE_PRIVATE).getInt("hist_" + DateFormats.today(), 0);
    }

    public static void addBreathCompletion(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences("muchen_breath_challenge_v1", Context.MODE_PRIVATE);
        String key = "hist_" + DateFormats.today();
        // No cap here; the count only grows within the day.
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply();
    }
}
