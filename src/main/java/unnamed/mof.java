package unnamed;

/** Creates the injector for one object. */
public interface mof<T> {
  mog<T> a(Object instance);
}
