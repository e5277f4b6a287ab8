package unnamed;

/**
 * Mutable count starting at 0, plus a stream of ViewAllEvent.
 */
public final class ViewAllState {
    public int count;
    public final Observable2<ViewAllEvent> events = Observable2.empty();
}
