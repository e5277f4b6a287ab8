/*
 * Singleton BACK navigation event for the view model, compared by identity. Its inherited payload
 * getters throw UnsupportedOperationException.
 */
package unnamed;

final class BackNavigationEvent extends BaseNavigationEvent2 {
  static final BackNavigationEvent INSTANCE;

  @Override
  public final NavigationEventType getType() {
    return NavigationEventType.BACK;
  }

  @Override
  public final int hashCode() {
    return System.identityHashCode(this);
  }

  private BackNavigationEvent() {}

  @Override
  public final boolean equals(Object obj) {
    return obj == this;
  }

  @Override
  public final String toString() {
    String name = "back";
    StringBuilder builder =
        new StringBuilder(name.length() + 12).append("Navigation{").append(name).append("}");
    return builder.toString();
  }

  static {
    INSTANCE = new BackNavigationEvent();
  }
}
