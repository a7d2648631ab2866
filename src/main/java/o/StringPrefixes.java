/*
 * Strips one leading copy of prefix, so "abab" minus "ab" gives "ab".
 */
package o;

public final class StringPrefixes {
    /** s without the prefix, or s itself when it does not start with it. */
    public static String removePrefix(String s, String prefix) {
        return s.startsWith(prefix) ? s.substring(prefix.length()) : s;
    }
}
