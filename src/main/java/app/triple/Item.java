package app.triple;

/**
 * One of the three items that TripleHolder holds; TripleHolder reads no member of it.
 */
public interface Item {
}
