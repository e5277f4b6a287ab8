package unnamed;

import java.util.concurrent.Executor;

/** Presents the events of one key from an event source, delivered on the given scheduler. */
public final class KeyPresenter {
    public final String key;
    public final Executor scheduler;
    public final EventSource source;

    public KeyPresenter(String key, Executor scheduler, EventSource source) {
        this.key = key;
        this.scheduler = scheduler;
        this.source = source;
    }
}
