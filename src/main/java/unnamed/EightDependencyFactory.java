package unnamed;

import javax.inject.Provider;

/**
 * Builds one value per id from eight providers. Its ids build listeners of the event-metrics
 * pipeline and the account menu's registry, which the code does not hold, so those are not bound;
 * id 2 builds the quick call screen's presenter.
 */
public final class EightDependencyFactory implements Factory {
  private final Provider p0;
  private final Provider p1;
  private final Provider p2;
  private final Provider p3;
  private final Provider p4;
  private final Provider p5;
  private final Provider p6;
  private final Provider p7;
  private int id;

  public EightDependencyFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7) {
    this.p0 = p0;
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
    this.p4 = p4;
    this.p5 = p5;
    this.p6 = p6;
    this.p7 = p7;
  }

  public EightDependencyFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7, int id) {
    this(p0, p1, p2, p3, p4, p5, p6, p7);
    this.id = id;
  }

  public EightDependencyFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7, int id, Object overload) {
    this(p0, p1, p2, p3, p4, p5, p6, p7, id);
  }

  @Override
  public final Object get() {
    switch (id) {
      case 2:
        // The quick call screen's presenter; its dialog helper, database and user are the app's own.
        return new ItemViewModel(new DialogHelper(), (Logger2) p0.get(), (Identity) p1.get(),
            (JacquardUtils) p2.get(), (ResourceProvider) p3.get(), (EventBus2) p4.get(),
            AppProviders.getSnapshots(), (PreferencesStore) p5.get(), AppProviders.getAuthCache(),
            (PermissionGate) p6.get(), (ConnectivityMonitor) p7.get());
      default:
        throw new IllegalStateException("No binding for id " + id);
    }
  }
}
