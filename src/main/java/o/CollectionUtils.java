/*
 * Copies the given arguments in order into a new ArrayList sized to fit, which the caller may
 * change. Calling it with no arguments gives an empty list.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class CollectionUtils {
    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        ArrayList<T> list = new ArrayList<>(items.length);
        for (T item : items) {
            list.add(item);
        }
        return list;
    }
}
