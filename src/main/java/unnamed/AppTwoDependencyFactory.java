package unnamed;

import android.content.Context;

/**
 * Builds one app object per id from two providers. A trailing typed null in the constructor only
 * picks the overload at the call site.
 */
public final class AppTwoDependencyFactory implements mos {
  private final nka first;
  private final nka second;
  private final int id;

  public AppTwoDependencyFactory(nka first, nka second, int id) {
    this.first = first;
    this.second = second;
    this.id = id;
  }

  public AppTwoDependencyFactory(nka first, nka second, int id, Object overload) {
    this(first, second, id);
  }

  @Override
  public final Object b() {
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
