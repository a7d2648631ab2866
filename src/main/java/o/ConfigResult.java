/*
 * Carries the fetch outcome from CompletionHandler to ConfigCallback; when fetched is false the
 * two switches are never read, which lets the failure fallback pass false for all three.
 */
package o;

/**
 * What the ad config fetch brought back: whether it was fetched, and the two switches it sets.
 */
public final class ConfigResult {
    public final boolean fetched;
    public final boolean splashEnabled;
    public final boolean skipAdForAttributed;

    public ConfigResult(boolean fetched, boolean splashEnabled, boolean skipAdForAttributed) {
        this.fetched = fetched;
        this.splashEnabled = splashEnabled;
        this.skipAdForAttributed = skipAdForAttributed;
    }
}
