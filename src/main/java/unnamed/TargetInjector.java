package unnamed;

/** An injector of one kind of object; see mog. */
public interface TargetInjector<T> extends mog<T> {}
