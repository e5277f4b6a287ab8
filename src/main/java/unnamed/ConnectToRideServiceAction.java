/*
 * CONNECT_TO_RIDE_SERVICE screen action whose String value is returned by triggerEventUUID().
 * Equality needs the same action and an equal string, and hashCode uses the string alone.
 */
package unnamed;

public final class ConnectToRideServiceAction extends AbilityActionBase {
  private final String rideServiceId;

  @Override
  public final boolean equals(Object o) {
    if (o instanceof ViewState) {
      final ViewState other = (ViewState) o;
      return ScreenAction2.CONNECT_TO_RIDE_SERVICE == other.getAction()
          && rideServiceId.equals(other.triggerEventUUID());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return rideServiceId.hashCode();
  }

  @Override
  public final String toString() {
    final String rideServiceId = this.rideServiceId;
    // The string must be non-null because length() is called on it; capacity 33 covers the
    // 32-character prefix and the closing brace.
    return new StringBuilder(rideServiceId.length() + 33).append("Navigation{connectToRideService=")
        .append(rideServiceId)
        .append("}")
        .toString();
  }

  public ConnectToRideServiceAction(String rideServiceId) {
    super();
    this.rideServiceId = rideServiceId;
  }

  @Override
  public final ScreenAction2 getAction() {
    return ScreenAction2.CONNECT_TO_RIDE_SERVICE;
  }

  @Override
  public final String triggerEventUUID() {
    return rideServiceId;
  }
}
