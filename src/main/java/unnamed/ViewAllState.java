package unnamed;

/**
 * Mutable view type (which list the "view all" row opens) starting at 0, plus a stream of ViewAllEvent.
 */
public final class ViewAllState {
    public int viewType;
    public final Observable2<ViewAllEvent> events = Observable2.empty();
}
