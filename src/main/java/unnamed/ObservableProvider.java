package unnamed;

/** Provides the event source that a {@link KeyPresenter} watches. */
public interface ObservableProvider extends Provider2<EventSource> {
}
