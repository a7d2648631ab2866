/*
 * Holds one finished countdown; toLine writes it as the date, a bar and the minutes, so 25 minutes
 * ends the line with "|25".
 */
package o;

/** One finished focus countdown: store line {@code date|minutes}. */
public final class FocusRecord {
    public final String date;
    public final int minutes;

    public FocusRecord(String date, int minutes) {
        this.date = date;
        this.minutes = minutes;
    }

    public final String toLine() {
        return date + "|" + minutes;
    }
}
