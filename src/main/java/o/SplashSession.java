/*
 * Pairs a SplashFlow with a byte tag; both fields are final and set once by the constructor.
 */
package o;

/**
 * The splash's hold on its flow (tag 0: the launch splash).
 */
public final class SplashSession {
    public final SplashFlow flow;
    public final byte tag;

    public SplashSession(SplashFlow flow, byte tag) {
        this.flow = flow;
        this.tag = tag;
    }
}
