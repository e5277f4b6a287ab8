package unnamed;

import android.app.Application;

/** The module that hands the application to the component. */
public final class AppContextModule extends ContextSupplier {
  public AppContextModule(Application application) {
    super(application);
  }
}
