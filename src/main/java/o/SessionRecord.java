/*
 * A value that RecordStore.recordSession writes and RecordsParser reads back as a four-field line.
 */
package o;

/** One finished practice: store line {@code date|minutes|key|timestamp}. */
public final class SessionRecord {
    public final String date;
    public final int minutes;
    public final String key;
    public final long timestamp;

    public SessionRecord(String date, int minutes, String key, long timestamp) {
        this.date = date;
        this.minutes = minutes;
        this.key = key;
        this.timestamp = timestamp;
    }

    public final String toLine() {
        // The field order must match RecordsParser case 4: date, minutes, key, timestamp.
        return date + "|" + minutes + "|" + key + "|" + timestamp;
    }
}
