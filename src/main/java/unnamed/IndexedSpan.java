/*
 * Immutable pairing of a Span with an int index.
 */
package unnamed;

public final class IndexedSpan {
    public final Span span;
    public final int index;

    public IndexedSpan(Span span, int index) {
        this.span = span;
        this.index = index;
    }
}
