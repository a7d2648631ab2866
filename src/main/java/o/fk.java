package o;

/** The closed int range first..last (empty when last < first). */
public final class fk implements IntIterable {
    public final int first;
    public final int last;

    public fk(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public final ProgressionIterator iterator() {
        return new ProgressionIterator(first, last);
    }
}
