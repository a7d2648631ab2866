package o;

public final class TextSearch {
    /**
     * Prefix test with optional case folding; regionMatches returns false when prefix is longer
     * than s.
     */
    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        if (!ignoreCase) {
            return s.startsWith(prefix);
        }
        return s.regionMatches(true, 0, prefix, 0, prefix.length());
    }
}
