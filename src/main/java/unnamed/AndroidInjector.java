package unnamed;

/** An injector of one kind of object; see mog. */
public interface AndroidInjector<T> extends mog<T> {}
