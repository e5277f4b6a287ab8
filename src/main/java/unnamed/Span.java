package unnamed;

/** A recorded span of work, ordered by the date it was taken at. */
public interface Span {
    long getDate();
}
