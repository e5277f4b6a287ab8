package unnamed;

/**
 * Fills the injected members of one kind of object. a, inject and injectMembers do the same; each
 * injector writes one of them.
 */
public interface AndroidInjector<T> {
  default void a(Object instance) {
    inject(instance);
  }

  default void inject(Object instance) {
    injectMembers(instance);
  }

  default void injectMembers(Object instance) {
    a(instance);
  }
}
