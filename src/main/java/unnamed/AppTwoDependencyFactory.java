package unnamed;

import javax.inject.Provider;
import android.content.Context;

/**
 * Builds one app object per id from two providers. A trailing typed null in the constructor only
 * picks the overload at the call site.
 */
public final class AppTwoDependencyFactory implements Factory {
  private final Provider first;
  private final Provider second;
  private final int id;

  public AppTwoDependencyFactory(Provider first, Provider second, int id) {
    this.first = first;
    this.second = second;
    this.id = id;
  }

  public AppTwoDependencyFactory(Provider first, Provider second, int id, Object overload) {
    this(first, second, id);
  }

  @Override
  public final Object get() {
    switch (id) {
      case 1:
        return GestureManager.initialize((JacquardBleManager) second.get());
      case 2:
        return new EventLogger2((AnalyticsCallbacks) second.get());
      case 3:
        return new DirectionsHelper((LocationHelper) first.get(), (NotificationHelper) second.get());
      default:
        throw new IllegalStateException("No binding for id " + id);
    }
  }
}
