package o;

import java.util.Iterator;

/** An iterator of ints: next() boxes nextInt(). */
public abstract class ck implements Iterator<Integer> {
    public abstract int nextInt();

    @Override
    public final Integer next() {
        return Integer.valueOf(nextInt());
    }
}
