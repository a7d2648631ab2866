package o;

import java.util.NoSuchElementException;

/** Steps by 1 from first to last; hasNext turns false once last has been returned. */
public final class ProgressionIterator extends ck {
    public final int finalElement;
    public boolean hasNext;
    public int next;

    public ProgressionIterator(int first, int last) {
        this.finalElement = last;
        this.hasNext = first <= last;
        this.next = hasNext ? first : last;
    }

    @Override
    public final boolean hasNext() {
        return hasNext;
    }

    @Override
    public final int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next = value + 1;
        }
        return value;
    }
}
