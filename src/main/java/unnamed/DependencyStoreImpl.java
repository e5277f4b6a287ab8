package unnamed;

import android.content.Context;

/** The dependency store over the application context. */
public final class DependencyStoreImpl implements DependencyStore {
  public final Context context;

  public DependencyStoreImpl(Context context) {
    this.context = context;
  }
}
