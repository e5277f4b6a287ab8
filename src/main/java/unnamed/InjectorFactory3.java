package unnamed;

/**
 * Creates the injector for one object. a, createInjector and create do the same; each implementor
 * writes one of them.
 */
public interface InjectorFactory3<T> {
  default mog<T> a(Object instance) {
    return createInjector(instance);
  }

  default mog<T> createInjector(Object instance) {
    return create(instance);
  }

  default mog<T> create(Object instance) {
    return a(instance);
  }
}
