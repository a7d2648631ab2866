/*
 * An immutable value that MoodCatalog reads and writes. Entries read from the store always have a
 * non-null note, but save also accepts a null note.
 */
package o;

/** One saved mood: its key (see MoodCatalog.MOOD_KEYS), an optional note and when it was saved. */
public final class MoodEntry {
    public final String key;
    public final String note;
    public final long timestamp;

    public MoodEntry(String key, String note, long timestamp) {
        this.key = key;
        this.note = note;
        this.timestamp = timestamp;
    }
}
