/*
 * Singleton BACK event for the presenter. It has no payload, so equality and hashing by identity
 * are enough and every back request is the same INSTANCE.
 */
package unnamed;

final class BackEvent extends NavigationBase2 {
  static final BackEvent INSTANCE;

  @Override
  public final AbilityAssignEventType getType() {
    return AbilityAssignEventType.BACK;
  }

  @Override
  public final int hashCode() {
    return System.identityHashCode(this);
  }

  private BackEvent() {}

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
    INSTANCE = new BackEvent();
  }
}
