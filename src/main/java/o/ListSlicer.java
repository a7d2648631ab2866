/*
 * Two list helpers. first returns element 0, or throws NoSuchElementException when the list is
 * empty. take copies a prefix of the list and rejects a negative count.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public final class ListSlicer {
    public static <T> T first(List<T> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /** A copy of the first n elements (all of them when the list is shorter). */
    public static <T> List<T> take(List<T> list, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        // Math.min caps the end so subList never passes size: n=5 on a 3-element list copies all
        // 3, and n=0 gives an empty list.
        return new ArrayList<>(list.subList(0, Math.min(n, list.size())));
    }
}
