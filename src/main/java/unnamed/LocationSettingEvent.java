/*
 * Mutable event holding whether location permission was granted; the no-argument constructor
 * leaves it false, and equals and hashCode compare only that flag, so events with the same value
 * are equal however they were built.
 */
package unnamed;

/**
 *Wrapper class for Location Setting
 */
public final class LocationSettingEvent {
  public boolean permissionGranted;

  public LocationSettingEvent() {}

  /**
   * Static factory that does the same as the boolean constructor.
   */
  public static LocationSettingEvent fromGranted(boolean granted) {
    return new LocationSettingEvent(granted);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LocationSettingEvent) {
      LocationSettingEvent other = (LocationSettingEvent) o;
      if (permissionGranted == other.permissionGranted) {
        return true;
      }
    }
    return false;
  }

  @Override
  public String toString() {
    return "LocationSettingChangeEvent{permissionGranted=" + permissionGranted + "}";
  }

  public LocationSettingEvent(boolean permissionGranted) {
    this.permissionGranted = permissionGranted;
  }

  @Override
  public int hashCode() {
    // Equals Boolean.hashCode(flag) ^ 0xf4243, so true and false give different hashes.
    return (permissionGranted ? 1231 : 1237) ^ 0xf4243;
  }
}
