package unnamed;

/**
 * Builds one value per id from eight providers. Its ids build listeners of the event-metrics
 * pipeline and the account menu's registry, which the code does not hold, so those are not bound;
 * id 2 builds the quick call screen's presenter.
 */
public final class EightDependencyFactory implements mos {
  private final nka p0;
  private final nka p1;
  private final nka p2;
  private final nka p3;
  private final nka p4;
  private final nka p5;
  private final nka p6;
  private final nka p7;
  private int id;

  public EightDependencyFactory(nka p0, nka p1, nka p2, nka p3, nka p4, nka p5, nka p6, nka p7) {
    this.p0 = p0;
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
    this.p4 = p4;
    this.p5 = p5;
    this.p6 = p6;
    this.p7 = p7;
  }

  public EightDependencyFactory(nka p0, nka p1, nka p2, nka p3, nka p4, nka p5, nka p6, nka p7, int id) {
    this(p0, p1, p2, p3, p4, p5, p6, p7);
    this.id = id;
  }

  public EightDependencyFactory(nka p0, nka p1, nka p2, nka p3, nka p4, nka p5, nka p6, nka p7, int id, Object overload) {
    this(p0, p1, p2, p3, p4, p5, p6, p7, id);
  }

  @Override
  public final Object b() {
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
