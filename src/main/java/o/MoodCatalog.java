/*
 * Maps mood keys to icon and label resources and keeps the mood log as one newline-joined string
 * in SharedPreferences. save builds a line and puts it in front of the old text. loadEntries
 * splits the text back and parses each line, so the two must agree on the field order timestamp,
 * key, note.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalriro.shuimianji.R;

import java.util.ArrayList;
import java.util.List;

/** The five moods and the mood log in {@code muchen_moods_v1}/{@code lines} (timestamp|key|note, newest first). */
public final class MoodCatalog {
    public static final List<String> MOOD_KEYS = CollectionUtils.listOf("calm", "bright", "tired", "anxious", "low");

    public static int iconFor(String key) {
        // A key not in the switch, including one outside MOOD_KEYS, gets the calm icon. A null key
        // throws NullPointerException from the string switch.
        switch (key) {
            case "bright": return R.drawable.ic_mood_bright;
            case "tired": return R.drawable.ic_mood_tired;
            case "anxious": return R.drawable.ic_mood_anxious;
            case "low": return R.drawable.ic_mood_low;
            default: return R.drawable.ic_mood_calm;
        }
    }

    public static int labelFor(String key) {
        // This follows the same fallback as iconFor, so an unknown key shows as calm in both icon
        // and label.
        switch (key) {
            case "bright": return R.string.mood_bright;
            case "tired": return R.string.mood_tired;
            case "anxious": return R.string.mood_anxious;
            case "low": return R.string.mood_low;
            default: return R.string.mood_calm;
        }
    }

    /** Newest first; malformed lines are skipped. */
    public static List<MoodEntry> loadEntries(Context ctx) {
        String text = ctx.getSharedPreferences("muchen_moods_v1", Context.MODE_PRIVATE).getString("lines", "");
        ArrayList<MoodEntry> entries = new ArrayList<>();
        // Splitting "" gives one empty line. That line has too few fields and is skipped, so an
        // empty store yields an empty list.
        for (String line : (text == null ? "" : text).split("\n")) {
            // The note is last, so it may hold '|'.
            String[] f = line.split("\\|", 3);
            // A line like "123|calm" has only 2 fields and is dropped.
            if (f.length != 3) continue;
            try {
                // Only the timestamp is trimmed. The key and note are kept exactly as stored.
                entries.add(new MoodEntry(f[1], f[2], Long.parseLong(f[0].trim())));
            } catch (NumberFormatException e) {
                // skipped
            }
        }
        return entries;
    }

    public static void save(Context ctx, MoodEntry e) {
        SharedPreferences prefs = ctx.getSharedPreferences("muchen_moods_v1", Context.MODE_PRIVATE);
        // Newlines would split the entry into two store lines, so they become spaces. A null note
        // is written as an empty field.
        String line = e.timestamp + "|" + e.key + "|" + (e.note == null ? "" : e.note.replace('\r', ' ').replace('\n', ' '));
        String old = prefs.getString("lines", "");
        // New lines go in front, which keeps the text newest first. The log has no size cap.
        prefs.edit().putString("lines", old == null || old.isEmpty() ? line : line + "\n" + old).apply();
    }
}
