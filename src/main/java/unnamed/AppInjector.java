package unnamed;

/** The injector of the application object itself. */
public interface AppInjector<T> extends MembersInjector<T> {}
