/*
 * Maps an id fixed at construction to a factory object built on each get() from the app
 * component's inner component. Ids 0 to 19 each select one of four factory classes with its own
 * number argument; any other id falls back to InjectorFactory2 with 1. Nothing is cached, so
 * repeated calls return distinct objects, and component.component is read at each call rather than
 * at construction.
 */
package unnamed;

import javax.inject.Provider;

final class RepositoryProvider implements Provider {

  /**
   * Leaves id at its default 0, so get() returns a ComponentInjectorFactory with 12.
   */
  RepositoryProvider(JacquardAppComponent jacquardAppComponent) {
    component = jacquardAppComponent;
  }

  /**
   * For example, id 7 gives an ActivityInjectorFactory with 19, and id 25 reaches the fallback.
   */
  RepositoryProvider(JacquardAppComponent jacquardAppComponent, int id) {
    this.id = id;
    component = jacquardAppComponent;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0:
        return new ComponentInjectorFactory(component.component, 12);
      case 1:
        return new ActivityInjectorFactory(component.component,6);
      case 2:
        return new ComponentInjectorFactory(component.component, 3);
      case 3:
        return new ComponentInjectorFactory(component.component, 4);
      case 4:
        return new InjectorFactory2(component.component, 17);
      case 5:
        return new ActivityInjectorFactory(component.component,3);
      case 6:
        return new ActivityInjectorFactory(component.component,5);
      case 7:
        return new ActivityInjectorFactory(component.component,19);
      case 8:
        return new ActivityInjectorFactory(component.component,20);
      case 9:
        return new ComponentInjectorFactory(component.component, 18);
      case 10:
        return new InjectorFactory2(component.component, 11);
      case 11:
        return new ActivityInjectorFactory(component.component, 11);
      case 12:
        return new ComponentInjectorFactory(component.component, 2);
      case 13:
        return new ComponentInjectorFactory(component.component, 1);
      case 14:
        // The only case here that uses the constructor without a number argument.
        return new ComponentInjectorFactory(component.component);
      case 15:
        return new InjectorFactory2(component.component, 16);
      case 16:
        return new InjectorFactory(component.component, 11);
      case 17:
        return new InjectorFactory(component.component, 10);
      case 18:
        return new InjectorFactory(component.component, 12);
      case 19:
        return new ComponentInjectorFactory(component.component, 11);
      default:
        // fall-through
    }
    // Reached for negative ids and for ids above 19.
    return new InjectorFactory2(component.component, 1);
  }

  final JacquardAppComponent component;
  private int id;
}
