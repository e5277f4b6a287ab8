package unnamed;

import javax.inject.Provider;

/**
 * Builds one value per id from five providers. A trailing null in the constructor only picks the
 * overload at the call site. Its ids build listeners of the event-metrics pipeline and the
 * account menu's dependencies, which the code does not hold, so none is bound.
 */
public final class FiveDependencyFactory implements Factory {
  private final Provider p0;
  private final Provider p1;
  private final Provider p2;
  private final Provider p3;
  private final Provider p4;
  private int id;

  public FiveDependencyFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4) {
    this.p0 = p0;
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
    this.p4 = p4;
  }

  public FiveDependencyFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, int id) {
    this(p0, p1, p2, p3, p4);
    this.id = id;
  }

  public FiveDependencyFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, int id, Object overload) {
    this(p0, p1, p2, p3, p4, id);
  }

  @Override
  public final Object get() {
    switch (id) {
      case 2:
        // The cloud data is the app's one store, not a provider of the graph.
        return new MediaCounterHelper((android.content.Context) p0.get(), (AbilityEngine) p1.get(),
            GearConfigManager.instance.serviceStore.data, (AbilityManager) p2.get(),
            (PreferencesStore) p3.get(), (JacquardUtils) p4.get());
      case 6:
        return new TileSyncManager((JacquardBleManager) p0.get(), (GearManager) p1.get(), (TileApi) p2.get(),
            (ServiceApi) p3.get(), (ResourceProvider) p4.get());
      default:
        throw new IllegalStateException("No binding for id " + id);
    }
  }
}
