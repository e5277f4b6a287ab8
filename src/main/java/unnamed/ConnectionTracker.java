package unnamed;

import javax.inject.Provider;
import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Holds what tracking connections needs: its settings, the application context, the event
 * source and clock, the storage (made on first use), the contextual state, the connection source,
 * the preferences provider, the executor to work on and the optional sink of its events.
 */
public final class ConnectionTracker {
    public final ConnectionTrackerConfig config;
    public final Context context;
    public final EventSource eventSource;
    public final ClockSource clock;
    public final Provider storage;
    public final Object contextualState;
    public final ConnectionSource connectionSource;
    public final Provider preferencesProvider;
    public final Executor executor;
    public final EventSink eventSink;

    public ConnectionTracker(ConnectionTrackerConfig config, Context context, EventSource eventSource,
            ClockSource clock, Provider storage, Object contextualState, ConnectionSource connectionSource,
            Provider preferencesProvider, Executor executor, EventSink eventSink) {
        this.config = config;
        this.context = context;
        this.eventSource = eventSource;
        this.clock = clock;
        this.storage = storage;
        this.contextualState = contextualState;
        this.connectionSource = connectionSource;
        this.preferencesProvider = preferencesProvider;
        this.executor = executor;
        this.eventSink = eventSink;
    }
}
