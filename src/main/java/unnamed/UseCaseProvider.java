/*
 * Maps an id fixed at construction to a factory object built on each get() from the app
 * component's inner component. Ids 0 to 19 each select one of four factory classes with a number
 * argument; any other id falls back to ActivityInjectorFactory with 4. Nothing is cached, and
 * component.component is read at each call.
 */
package unnamed;

import javax.inject.Provider;

final class UseCaseProvider implements Provider {

  /**
   * Leaves id at 0, so get() returns an ActivityInjectorFactory with 14.
   */
  UseCaseProvider(JacquardAppComponent jacquardAppComponent) {
    component = jacquardAppComponent;
  }

  /**
   * For example, id 5 gives an InjectorFactory2 with 9, and id 20 reaches the fallback.
   */
  UseCaseProvider(JacquardAppComponent jacquardAppComponent, int id) {
    this.id = id;
    component = jacquardAppComponent;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0:
        return new ActivityInjectorFactory(component.component, 14);
      case 1:
        return new InjectorFactory2(component.component, 19);
      case 2:
        return new InjectorFactory(component.component, 5);
      case 3:
        return new InjectorFactory2(component.component, 6);
      case 4:
        return new InjectorFactory2(component.component, 8);
      case 5:
        return new InjectorFactory2(component.component, 9);
      case 6:
        // The only case here built with the constructor that takes no number.
        return new InjectorFactory(component.component);
      case 7:
        return new InjectorFactory(component.component, 7);
      case 8:
        return new InjectorFactory2(component.component, 5);
      case 9:
        return new InjectorFactory2(component.component, 15);
      case 10:
        return new InjectorFactory(component.component, 18);
      case 11:
        return new InjectorFactory(component.component, 1);
      case 12:
        return new ActivityInjectorFactory(component.component, 13);
      case 13:
        return new InjectorFactory(component.component, 15);
      case 14:
        return new InjectorFactory(component.component, 14);
      case 15:
        return new InjectorFactory(component.component, 16);
      case 16:
        return new ComponentInjectorFactory(component.component, 13);
      case 17:
        return new InjectorFactory(component.component, 13);
      case 18:
        return new InjectorFactory2(component.component, 2);
      case 19:
        return new InjectorFactory2(component.component, 4);
      default:
        // fall-through
    }
    // Reached for negative ids and for ids above 19.
    return new ActivityInjectorFactory(component.component, 4);
  }

  final JacquardAppComponent component;
  private int id;
}
