package unnamed;

/** An object, usually the application, that hands out the injector of the program's objects. */
public interface InjectorProvider {
  AndroidInjector<Object> androidInjector();
}
