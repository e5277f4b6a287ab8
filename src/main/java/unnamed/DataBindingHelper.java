/*
 * Supplies the platform activity manager for injection. get() pulls a Context from the injected
 * provider and passes it to create(), which looks up the activity system service and returns it.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.app.ActivityManager;
import android.content.Context;

/** Gives the system's activity manager. */
public final class DataBindingHelper implements Factory<ActivityManager> {
  private final Provider<Context> contextProvider;

  public DataBindingHelper(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ActivityManager create(Context context) {
    ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    // Throws instead of returning null when the context has no activity service.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }

  @Override
  public final ActivityManager get() {
    return create(contextProvider.get());
  }
}
