package unnamed;

import javax.inject.Provider;

/**
 * Builds one listener of the event-metrics pipeline per id from nine providers. A trailing typed
 * null in the constructor only picks the overload at the call site. The event-metrics ids build a type of that library that the code does not hold, so they have no binding; id 3 builds the ability assignment view model.
 */
public final class EventModuleFactory implements Factory {
  private final Provider p0;
  private final Provider p1;
  private final Provider p2;
  private final Provider p3;
  private final Provider p4;
  private final Provider p5;
  private final Provider p6;
  private final Provider p7;
  private final Provider p8;
  private int id;

  public EventModuleFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7, Provider p8) {
    this.p0 = p0;
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
    this.p4 = p4;
    this.p5 = p5;
    this.p6 = p6;
    this.p7 = p7;
    this.p8 = p8;
  }

  public EventModuleFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7, Provider p8, int id) {
    this(p0, p1, p2, p3, p4, p5, p6, p7, p8);
    this.id = id;
  }

  public EventModuleFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7, Provider p8, int id, Object overload) {
    this(p0, p1, p2, p3, p4, p5, p6, p7, p8, id);
  }

  @Override
  public final Object get() {
    switch (id) {
      case 3:
        // The ability assignment view model; its cloud data access is the app's single instance.
        return new AbilityAssignViewModel((AbilityScreenArguments) p0.get(), (ResourceProvider) p1.get(),
            (PreferencesStore) p2.get(), (AbilityRegistry) p3.get(), (AbilityManager) p4.get(),
            (EventBus2) p5.get(), (AbilityManager2) p6.get(), AppProviders.getDeviceStore(),
            (AbilityListLoader) p7.get(), (PermissionGate) p8.get());
      default:
        throw new IllegalStateException("No binding for id " + id);
    }
  }
}
