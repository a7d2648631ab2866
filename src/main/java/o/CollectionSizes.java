/*
 * Finds how many items an Iterable holds without iterating it.
 */
package o;

import java.util.Collection;

import kotlin.ranges.IntRange;

public final class CollectionSizes {
    /** The element count of a collection or an IntRange, else a default of 10 (a capacity hint). */
    public static int sizeOf(Iterable<?> items) {
        if (items instanceof Collection) {
            return ((Collection<?>) items).size();
        }
        if (items instanceof IntRange) {
            IntRange range = (IntRange) items;
            // The bounds are inclusive: 3..7 gives 5, and an empty range such as 5..2 gives 0.
            return range.getLast() >= range.getFirst() ? range.getLast() - range.getFirst() + 1 : 0;
        }
        return 10;
    }
}
