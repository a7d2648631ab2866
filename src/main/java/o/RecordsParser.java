/*
 * Turns a store's text into record objects. Every call to iterator splits and parses the whole
 * text again and returns an iterator over a new list, so each loop sees the text as it was stored
 * in the constructor. Other tags give an empty iterator. RecordStore.getRecords wraps this in
 * Sequences.filter and Sequences.toList.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Reads a store's text, one record per line, fields joined by '|'. Tag 3 yields the typed records
 * by field count: 2 FocusRecord, 4 SessionRecord, 5 SleepRecord. Empty or malformed lines are
 * skipped.
 */
public final class RecordsParser implements Iterable<Object> {
    public final String text;
    public final byte tag;

    public RecordsParser(String text, byte tag) {
        this.text = text;
        this.tag = tag;
    }

    @Override
    public final Iterator<Object> iterator() {
        ArrayList<Object> records = new ArrayList<>();
        switch (tag) {
            case 3:
                // text must not be null. RecordStore passes "" in place of a null store value.
                for (String line : text.split("\n")) {
                    Object record = parseLine(line);
                    if (record != null) {
                        records.add(record);
                    }
                }
                break;
            default:
                break;
        }
        return records.iterator();
    }

    /** Null for an empty line, a wrong field count or a non-numeric number field. */
    private static Object parseLine(String line) {
        if (StringUtils.isBlank(line)) {
            return null;
        }
        // At most five fields, so a sleep note keeps any '|' it holds.
        String[] f = line.split("\\|", 5);
        try {
            // "d|25" gives a FocusRecord and "d|10|calm5|123" gives a SessionRecord. A three-field
            // line gives null.
            switch (f.length) {
                case 2:
                    return new FocusRecord(f[0], Integer.parseInt(f[1].trim()));
                case 4:
                    return new SessionRecord(f[0], Integer.parseInt(f[1].trim()), f[2], Long.parseLong(f[3].trim()));
                case 5:
                    // Bed and wake are kept as stored, so the diary's dash for an empty time comes
                    // back as a dash. Only the quality is parsed.
                    return new SleepRecord(f[0], f[1], f[2], Integer.parseInt(f[3].trim()), f[4]);
                default:
                    return null;
            }
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
