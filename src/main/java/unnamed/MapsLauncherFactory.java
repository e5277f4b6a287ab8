package unnamed;

import android.content.Context;

/**
 * Each get() builds a new MapsLauncher from fresh provider values.
 */
public final class MapsLauncherFactory implements mos<MapsLauncher> {
    private final Provider2<AnalyticsCallbacks> eventTrackerProvider;
    private final Provider2<Context> contextProvider;
    private final Provider2<PreferencesStore> preferencesStoreProvider;
    private final Provider2<GearManager> repositoryProvider;
    private final Provider2<ResourceProvider> stringProvider;

    public MapsLauncherFactory(Provider2<Context> contextProvider, Provider2<PreferencesStore> preferencesStoreProvider,
                            Provider2<ResourceProvider> stringProvider, Provider2<AnalyticsCallbacks> eventTrackerProvider,
                            Provider2<GearManager> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.preferencesStoreProvider = preferencesStoreProvider;
        this.stringProvider = stringProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final MapsLauncher get() {
        // The casts require these providers to be the concrete factory types, or get() throws
        // ClassCastException.
        Context context = ((ContextFactory) contextProvider).get();
        ((PreferencesStoreProvider) preferencesStoreProvider).get();
        ResourceProvider stringProvider = this.stringProvider.get();
        AnalyticsCallbacks eventTracker = eventTrackerProvider.get();
        GearManager repository = repositoryProvider.get();
        return new MapsLauncher(context, stringProvider, eventTracker, repository);
    }
}
