package unnamed;

import dagger.internal.Preconditions;
import android.app.Application;
import android.content.Context;

/** The module that holds the application; as a provider it gives the application as the Context. */
public class ContextSupplier implements Factory<Context> {
  public final Application application;

  public ContextSupplier(Application application) {
    this.application = application;
  }

  @Override
  public final Context get() {
    return Preconditions.checkNotNullFromProvides(application);
  }
}
