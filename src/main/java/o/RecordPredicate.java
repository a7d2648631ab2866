/*
 * A type filter over the records RecordsParser yields. RecordStore.getRecords uses tag 2. Any tag
 * other than 0, 2 or 5 rejects every record.
 */
package o;

import java.util.function.Predicate;

/** Keeps one record type: tag 0 FocusRecord, 2 SessionRecord, 5 SleepRecord. */
public final class RecordPredicate implements Predicate<Object> {
    public final byte tag;

    public RecordPredicate(byte tag) {
        this.tag = tag;
    }

    @Override
    public final boolean test(Object record) {
        switch (tag) {
            case 0:
                return record instanceof FocusRecord;
            case 2:
                return record instanceof SessionRecord;
            case 5:
                return record instanceof SleepRecord;
            default:
                return false;
        }
    }
}
