/*
 * Returns a new injector factory chosen by an index fixed at construction, each built over the
 * component's component field with its own number. The one-argument constructor leaves the index
 * at 0, which yields ComponentInjectorFactory with 9. Index 20 and any value outside 0 to 19 fall
 * to the default, ComponentInjectorFactory with 5. Each get() call creates a new factory object.
 */
package unnamed;

import javax.inject.Provider;

final class SwitchingProvider2 implements Provider {
  final JacquardAppComponent component;

  @Override
  public final Object get() {
    switch (index) {
      case 0:
      return new ComponentInjectorFactory(component.component, 9);

      case 1:
      return new ComponentInjectorFactory(component.component, 16);

      case 2:
      return new ActivityInjectorFactory(component.component, 12);

      case 3:
      // Worked example: index 3 gives InjectorFactory with index 9, whose createInjector casts to
      // CameraActivity and returns ActivityMembersInjector with 2.
      return new InjectorFactory(component.component, 9);

      case 4:
      return new InjectorFactory2(component.component, 10);

      case 5:
      return new WhatsNewFactory(component.component);

      case 6:
      return new InjectorFactory2(component.component, 20);

      case 7:
      return new InjectorFactory2(component.component, 18);

      case 8:
      return new ComponentInjectorFactory(component.component, 8);

      case 9:
      return new ComponentInjectorFactory(component.component, 14);

      case 10:
      return new InjectorFactory(component.component, 2);

      case 11:
      return new InjectorFactory2(component.component, 14);

      case 12:
      return new InjectorFactory2(component.component, 13);

      case 13:
      return new ActivityInjectorFactory(component.component, 15);

      case 14:
      return new InjectorFactory(component.component, 17);

      case 15:
      return new InjectorFactory(component.component, 6);

      case 16:
      return new InjectorFactory(component.component, 20);

      case 17:
      return new ComponentInjectorFactory(component.component, 15);

      case 18:
      return new InjectorFactory2(component.component, 12);

      case 19:
      return new ComponentInjectorFactory(component.component, 20);

      default:
      return new ComponentInjectorFactory(component.component, 5);

    }
  }

  public SwitchingProvider2(JacquardAppComponent component) {
    this.component = component;
  }

  public SwitchingProvider2(JacquardAppComponent component, int index) {
    this.index = index;
    this.component = component;
  }

  /**
   * The field is not final; the one-argument constructor leaves it at 0.
   */
  private int index;
}
