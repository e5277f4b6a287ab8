/*
 * Value object holding one non-null ride service name; equality, hash and toString depend on that
 * string alone.
 */
package unnamed;

public final class RideServiceParams {
  public String rideService;

  public RideServiceParams(String rideService) {
    if (rideService == null) {
      throw new NullPointerException("Null rideService");
    }
    this.rideService = rideService;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RideServiceParams) {
      RideServiceParams other = (RideServiceParams) o;
      return rideService.equals(other.rideService);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return rideService.hashCode() ^ 0xf4243;
  }

  @Override
  public final String toString() {
    return "Arguments{rideService=" + rideService + "}";
  }

  /**
   * Leaves rideService null, skipping the other constructor's null check.
   */
  public RideServiceParams() {}
}
