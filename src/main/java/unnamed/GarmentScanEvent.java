/*
 * Mutable event carrying whether a garment scan has started; equals and hashCode depend only on
 * that flag, so equal events hash equal.
 */
package unnamed;

/** GarmentScanningInfoEvent class wraps garment scan status. */
public final class GarmentScanEvent {
  public boolean scanStarted;

  public GarmentScanEvent() {}

  public static GarmentScanEvent fromBoolean(Boolean flag) {
    // Unboxing a null Boolean throws NullPointerException here.
    return new GarmentScanEvent(flag.booleanValue());
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GarmentScanEvent) {
      GarmentScanEvent other = (GarmentScanEvent) o;
      if (scanStarted == other.scanStarted) {
        return true;
      }
    }
    return false;
  }

  @Override
  public String toString() {
    return "GarmentScanningInfoEvent{scanStarted=" + scanStarted + "}";
  }

  public GarmentScanEvent(boolean scanStarted) {
    this.scanStarted = scanStarted;
  }

  @Override
  public int hashCode() {
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, mixed here with
    // 0xf4243.
    return (scanStarted ? 1231 : 1237) ^ 0xf4243;
  }
}
