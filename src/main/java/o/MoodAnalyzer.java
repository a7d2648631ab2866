/*
 * Copies any iterable into a LinkedHashSet. Duplicates are dropped, and an empty iterable gives an
 * empty set.
 */
package o;

import java.util.LinkedHashSet;
import java.util.Set;

public final class MoodAnalyzer {
    /** The distinct elements, in first-seen order. */
    public static <T> Set<T> toSet(Iterable<T> items) {
        LinkedHashSet<T> set = new LinkedHashSet<>();
        for (T item : items) {
            set.add(item);
        }
        return set;
    }
}
