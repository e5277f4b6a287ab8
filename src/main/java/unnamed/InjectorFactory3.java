package unnamed;

/**
 * Creates the injector for one object. a, createInjector and create do the same; each implementor
 * writes one of them.
 */
public interface InjectorFactory3<T> {
  default AndroidInjector<T> a(Object instance) {
    return createInjector(instance);
  }

  default AndroidInjector<T> createInjector(Object instance) {
    return create(instance);
  }

  default AndroidInjector<T> create(Object instance) {
    return a(instance);
  }
}
