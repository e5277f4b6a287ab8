/*
 * Dependency-injection factory for MapsLauncher. Each get call reads every provider and builds a
 * new MapsLauncher from the context, resource provider, analytics callbacks and gear manager.
 */
package unnamed;

import javax.inject.Provider;
import android.content.Context;

public final class MapsLauncherFactory implements Factory<MapsLauncher> {
    private final Provider<AnalyticsCallbacks> eventTrackerProvider;
    private final Provider<Context> contextProvider;
    private final Provider<PreferencesStore> preferencesStoreProvider;
    private final Provider<GearManager> repositoryProvider;
    private final Provider<ResourceProvider> stringProvider;

    public MapsLauncherFactory(Provider<Context> contextProvider, Provider<PreferencesStore> preferencesStoreProvider,
                            Provider<ResourceProvider> stringProvider, Provider<AnalyticsCallbacks> eventTrackerProvider,
                            Provider<GearManager> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.preferencesStoreProvider = preferencesStoreProvider;
        this.stringProvider = stringProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final MapsLauncher get() {
        // The context provider is cast to ContextFactory, so any other Provider implementation
        // fails here with ClassCastException.
        Context context = ((ContextFactory) contextProvider).get();
        ((PreferencesStoreProvider) preferencesStoreProvider).get();
        // this.stringProvider is the Provider field. The local of the same name holds the
        // ResourceProvider that the field returns.
        ResourceProvider stringProvider = this.stringProvider.get();
        AnalyticsCallbacks eventTracker = eventTrackerProvider.get();
        GearManager repository = repositoryProvider.get();
        // The arguments go in constructor order: context, resource provider, analytics callbacks,
        // gear manager.
        return new MapsLauncher(context, stringProvider, eventTracker, repository);
    }
}
