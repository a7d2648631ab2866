/*
 * Whitespace checks over any CharSequence, both judged by Character.isWhitespace.
 */
package o;

public final class StringUtils {
    /** True for null, empty or whitespace-only text. */
    public static boolean isBlank(CharSequence text) {
        if (text == null) return true;
        // Returns false at the first non-whitespace char; empty text skips the loop and counts as
        // blank.
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) return false;
        }
        return true;
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && Character.isWhitespace(text.charAt(start))) start++;
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) end--;
        // Example: "  ab " gives start 2 and end 4, so "ab"; all-whitespace text yields an empty
        // sequence.
        return text.subSequence(start, end);
    }
}
