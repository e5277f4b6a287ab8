package unnamed;

import android.app.Application;

/**
 * An application that injects itself in onCreate through injector(), and then hands out the
 * injector of activities, fragments, services and receivers that the injection gave it.
 */
public abstract class InjectingApplication extends Application implements InjectorProvider {
  public volatile DispatchingAndroidInjector<Object> androidInjector;
  private volatile boolean needToInject = true;

  /** The injector of this application. */
  protected abstract MembersInjector<? extends InjectingApplication> injector();

  @Override
  public void onCreate() {
    super.onCreate();
    injectIfNecessary();
  }

  @Override
  public AndroidInjector<Object> androidInjector() {
    injectIfNecessary();
    return androidInjector;
  }

  private void injectIfNecessary() {
    if (needToInject) {
      synchronized (this) {
        if (needToInject) {
          injector().a(this);
          if (androidInjector == null) {
            throw new IllegalStateException(
                "The injector returned from injector() did not inject the InjectingApplication");
          }
          needToInject = false;
        }
      }
    }
  }
}
