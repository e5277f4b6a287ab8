/*
 * Builds the injector for a target according to the index fixed at construction; the one-argument
 * constructor leaves the index at 0. Cases tied to a specific fragment type cast target and pass
 * it on, so the new injector can read that fragment. ActivityInjector cases ignore target and only
 * choose which branch of ActivityInjector.inject will run. A target of the wrong type for its
 * index fails with ClassCastException here, before any injector exists.
 */
package unnamed;

final class InjectorFactory2 implements InjectorFactory3 {
  private final JacquardAppComponent component;
  private int index;

  public InjectorFactory2(JacquardAppComponent component) {
    this.component = component;
  }

  public InjectorFactory2(JacquardAppComponent component, int index) {
    this.index = index;
    this.component = component;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final AndroidInjector createInjector(Object target) {
    switch (index){
      case 0:
        return new HomeActivityInjector(component, (ProductPageFragment) target);
      case 1:
        return new ActivityMembersInjector2(component, 20);
      case 2:
        return new ScreenInjector(component, (QuickCallFragment) target);
      case 3:
        return new ActivityInjector(component, 1);
      case 4:
        return new ActivityInjector(component);
      case 5:
        return new PairingInjector(component, (PlacesDetailsFragment) target);
      case 6:
        return new TriggerInjector(component, (RemoteCameraConfigFragment) target);
      case 7:
        return new ActionHandlerInjector(component, (RideConfigFragment) target);
      case 8:
        return new ActivityInjector(component, 2);
      case 9:
        return new RideServiceInjector(component, (RideShareConnectServiceFragment) target);
      case 10:
        return new ActivityInjector(component, 3);
      case 11:
        return new ActivityInjector(component, 4);
      case 12:
        return new ActivityInjector(component, 5);
      case 13:
        return new ActivityInjector(component, 6);
      case 14:
        return new ActivityInjector(component, 7);
      case 15:
        return new TriggerAbilityInjector(component, (TimeScreenFragment) target);
      case 16:
        return new ProtoKitInjector(component, (TouchRecorderFragment) target);
      case 17:
        return new SnapTagInjector(component, (TouchVisualizerFragment) target);
      case 18:
        return new ActivityInjector(component, 8);
      case 19:
        return new CatalogAbilityInjector(component, (VipConfigFragment) target);
      // Any index not listed, 20 and above included, gets ActivityInjector index 9, the
      // WebviewActivity branch.
      default:
        return new ActivityInjector(component, 9);
    }
  }
}
