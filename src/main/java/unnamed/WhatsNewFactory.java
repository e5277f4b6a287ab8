/*
 * Ignores its argument and returns a new ActivityInjector over the component with the int 10.
 */
package unnamed;

final class WhatsNewFactory implements InjectorFactory3 {
  private final JacquardAppComponent component;

  public WhatsNewFactory(JacquardAppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector a(Object obj) {
    return new ActivityInjector(component, 10);
  }
}
