/*
 * A value built by the sleep-diary save and written by RecordStore.saveSleep. RecordsParser reads
 * it back as a five-field line.
 */
package o;

/** One night of the sleep diary: store line {@code date|bed|wake|quality|note}. */
public final class SleepRecord {
    public final String date;
    public final String bed;
    public final String wake;
    public final int quality;
    public final String note;

    public SleepRecord(String date, String bed, String wake, int quality, String note) {
        this.date = date;
        this.bed = bed;
        this.wake = wake;
        this.quality = quality;
        this.note = note;
    }

    /** The note is the last field, so it may hold '|'; its line breaks become spaces. */
    public final String toLine() {
        // date comes first because saveSleep finds the same night's old line by its date prefix.
        // note must not be null, since replace is called on it.
        return date + "|" + bed + "|" + wake + "|" + quality + "|" + note.replace('\r', ' ').replace('\n', ' ');
    }
}
