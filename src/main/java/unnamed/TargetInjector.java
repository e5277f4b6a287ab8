package unnamed;

/** An injector of one kind of object; see AndroidInjector. */
public interface TargetInjector<T> extends AndroidInjector<T> {}
