/*
 * Builds one of eight kinds of object from two injected providers, chosen by caseId each time
 * get() runs. The five constructors differ only in argument order and in an array parameter that
 * is never read but keeps their signatures distinct. The first constructor leaves caseId at 0, and
 * the others take it explicitly. Each case except case 1 constructs a new object on every call.
 */
package unnamed;

import javax.inject.Provider;

/** Shared provider factory; {@code caseId} selects the object that {@link #get()} builds. */
public final class ProviderFactory2 implements Factory {
  /**
   * The constructors do not all fill this from the same argument. The (Provider, Provider, int)
   * constructor stores its first argument here, while the array-tagged ones store their second
   * argument here.
   */
  private final Provider sourceProvider;
  private final Provider dependencyProvider;
  private int caseId;

  public ProviderFactory2(Provider<ImmutableList<AbilityListState>> abilityListProvider, Provider<AbilityAssignViewModel> presenterProvider) {
    sourceProvider = abilityListProvider;
    dependencyProvider = presenterProvider;
  }

  public ProviderFactory2(Provider sourceProvider, Provider dependencyProvider, int i) {
    caseId = i;
    this.sourceProvider = sourceProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public ProviderFactory2(Provider dependencyProvider, Provider sourceProvider, int i, byte[] unused) {
    caseId = i;
    this.dependencyProvider = dependencyProvider;
    this.sourceProvider = sourceProvider;
  }

  public ProviderFactory2(Provider dependencyProvider, Provider sourceProvider, int i, char[] unused) {
    caseId = i;
    this.dependencyProvider = dependencyProvider;
    this.sourceProvider = sourceProvider;
  }

  public ProviderFactory2(Provider dependencyProvider, Provider sourceProvider, int i, short[] unused) {
    caseId = i;
    this.dependencyProvider = dependencyProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public final Object get() {
    switch (caseId) {
      // Example: the two-argument constructor leaves caseId at 0. get() then copies the list from
      // a PlacesProvider and pairs it with the view model in a new ItemListAdapter3.
      case 0:
        // Case 0 uses getList() on the source provider rather than get().
        ImmutableList items = ImmutableList.copyOf(((PlacesProvider) sourceProvider).getList());
        AbilityAssignViewModel viewModel = (AbilityAssignViewModel) dependencyProvider.get();
        return new ItemListAdapter3(items, viewModel);

      case 1:
        ((ContextSupplier) sourceProvider).get();
        GestureManager manager = GestureManager.initialize((JacquardBleManager) dependencyProvider.get());
        ComponentRegistry.checkNotNull(manager);
        return manager;

      case 2:
        GearManager gearManager = (GearManager) dependencyProvider.get();
        AnalyticsCallbacks callbacks = (AnalyticsCallbacks) sourceProvider.get();
        return new EventLogger2(callbacks);

      case 3:
        LocationHelper locationHelper = (LocationHelper) sourceProvider.get();
        NotificationHelper notificationHelper = (NotificationHelper) dependencyProvider.get();
        return new DirectionsHelper(locationHelper, notificationHelper);

      case 4:
        Settings settings = (Settings) dependencyProvider.get();
        Provider provider = sourceProvider;
        // Case 4 hands the source provider itself, not a value taken from it, to
        // SettingsPresenter.
        return new SettingsPresenter(settings, provider);

      case 5:
        Repository repo = (Repository) sourceProvider.get();
        // Cases 5 to 7 cast a provider to a narrower provider type and call that type's get(). The
        // providers passed in must be of those types, or the cast throws ClassCastException.
        ResultHolder resultHolder = ((ResultProvider) dependencyProvider).get();
        return new RepositoryPresenter(repo, resultHolder);

      case 6:
        Cache cache = (Cache) sourceProvider.get();
        Entry entry = ((EntryProvider) dependencyProvider).get();
        return new CachePresenter(cache, entry);

      default:
        // Every caseId outside 0 to 6 lands here.
        String key = ((KeyProvider) dependencyProvider).get();
        java.util.concurrent.Executor scheduler = AppSchedulers.defaultScheduler;
        EventSource source = ((ObservableProvider) sourceProvider).get();
        return new KeyPresenter(key, scheduler, source);
    }
  }
}
