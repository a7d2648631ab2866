/*
 * An immutable value holding a pattern's key and its four phase lengths. The constructor stores
 * them as given with no range checks, so zero is accepted for any phase.
 */
package o;

/** A breathing rhythm; every phase is in seconds. */
public final class BreathPattern {
    public final String key;
    public final int inhale;
    public final int hold;
    public final int exhale;
    public final int holdAfter;

    public BreathPattern(String key, int inhale, int hold, int exhale, int holdAfter) {
        this.key = key;
        this.inhale = inhale;
        this.hold = hold;
        this.exhale = exhale;
        this.holdAfter = holdAfter;
    }
}
