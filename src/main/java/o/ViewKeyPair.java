/*
 * Holds two untyped values; callers must know which slot holds what and cast it.
 */
package o;

/** A plain pair; the screens put a key and its view in either order. */
public final class ViewKeyPair {
    public final Object first;
    public final Object second;

    public ViewKeyPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
