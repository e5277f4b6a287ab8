package unnamed;

/** An injector of one kind of object; see AndroidInjector. */
public interface MembersInjector<T> extends AndroidInjector<T> {}
