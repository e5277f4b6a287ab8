package unnamed;

import javax.inject.Provider;

/** Provides the event source that a {@link KeyPresenter} watches. */
public interface ObservableProvider extends Provider<EventSource> {
}
