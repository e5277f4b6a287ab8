/*
 * Returns a new InjectorFactory2 on each get(), built from the component's component field.
 */
package unnamed;

import javax.inject.Provider;

final class ProviderFactory implements Provider {
  final JacquardAppComponent component;

  @Override
  public final Object get() {
    return new InjectorFactory2(component.component);
  }

  public ProviderFactory(JacquardAppComponent component) {
    this.component = component;
  }
}
