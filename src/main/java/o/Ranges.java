/*
 * An integer clamp in which min takes precedence.
 */
package o;

public final class Ranges {
    /** value kept within min..max (min wins when the range is empty). */
    public static int clamp(int value, int min, int max) {
        // max is applied before min, so with min 5 and max 2, a value of 9 becomes 2 and then 5.
        if (value > max) value = max;
        if (value < min) value = min;
        return value;
    }
}
