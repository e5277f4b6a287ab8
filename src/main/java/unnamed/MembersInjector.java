package unnamed;

/** An injector of one kind of object; see mog. */
public interface MembersInjector<T> extends mog<T> {}
