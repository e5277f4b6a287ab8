package unnamed;

import dagger.Lazy;
import javax.inject.Provider;
import android.content.Context;
import java.util.concurrent.Executor;

/**
 * What the event-metrics pipeline keeps for the app session: its start-up settings, the
 * application context and lifecycle registrar, where events are logged and stored, the executor
 * that they are handled on, and the providers it reads when a session event is recorded.
 */
public final class AppSessionSubscriptionPresenter {
    public final EventConfigHolder config;
    public final Context context;
    public final AppLifecycleRegistrar lifecycleRegistrar;
    public final Lazy<?> lazyDependency;
    public final EventLog eventLog;
    public final Provider<?> firstProvider;
    public final Provider<?> secondProvider;
    public final Executor executor;
    public final Provider<?> thirdProvider;
    public final EventStore eventStore;
    public final Provider<?> fourthProvider;
    public final boolean enabled;

    public AppSessionSubscriptionPresenter(EventConfigHolder config, Context context,
            AppLifecycleRegistrar lifecycleRegistrar, Lazy<?> lazyDependency, EventLog eventLog,
            Provider<?> firstProvider, Provider<?> secondProvider, Executor executor,
            Provider<?> thirdProvider, EventStore eventStore, Provider<?> fourthProvider,
            boolean enabled) {
        this.config = config;
        this.context = context;
        this.lifecycleRegistrar = lifecycleRegistrar;
        this.lazyDependency = lazyDependency;
        this.eventLog = eventLog;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.executor = executor;
        this.thirdProvider = thirdProvider;
        this.eventStore = eventStore;
        this.fourthProvider = fourthProvider;
        this.enabled = enabled;
    }
}
