/*
 * Eager helpers that copy into new lists. toList casts each element to T without a check, so a
 * wrong element type fails only later, where an element is read as T.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public final class Sequences {
    public static Iterable<Object> filter(Iterable<?> source, Predicate<Object> predicate) {
        ArrayList<Object> kept = new ArrayList<>();
        for (Object item : source) {
            if (predicate.test(item)) {
                kept.add(item);
            }
        }
        return kept;
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> toList(Iterable<?> source) {
        ArrayList<T> list = new ArrayList<>();
        for (Object item : source) {
            list.add((T) item);
        }
        return list;
    }
}
