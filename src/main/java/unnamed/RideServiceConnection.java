/*
 * Event naming the ride service that was connected; the one-argument constructor and forService
 * reject a null name, and equals and hashCode compare only that name.
 */
package unnamed;

/** Event for being connected to a ride service. */
public final class RideServiceConnection {
  public String service;

  public RideServiceConnection(String service) {
    if (service == null) {
      throw new NullPointerException("Null service");
    }
    this.service = service;
  }

  public static RideServiceConnection forService(String service) {
    return new RideServiceConnection(service);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RideServiceConnection) {
      RideServiceConnection other = (RideServiceConnection) o;
      if (service.equals(other.service)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Equal names give equal hashes, as equals requires; the value depends on service being set.
    return service.hashCode() ^ 0x16638ea4;
  }

  @Override
  public String toString() {
    // Always reports isConnected=true; the class has no connection flag.
    return "ConnectedToRideService{isConnected=true, service=" + service + "}";
  }

  public RideServiceConnection() {}
}
