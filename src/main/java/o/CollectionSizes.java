package o;

import java.util.Collection;

public final class CollectionSizes {
    /** The element count of a collection or an fk range, else a default of 10 (a capacity hint). */
    public static int sizeOf(Iterable<?> items) {
        if (items instanceof Collection) {
            return ((Collection<?>) items).size();
        }
        if (items instanceof fk) {
            fk range = (fk) items;
            return range.last >= range.first ? range.last - range.first + 1 : 0;
        }
        return 10;
    }
}
