package o;

/** An Iterable of ints, boxed. */
public interface IntIterable extends Iterable<Integer> {
}
