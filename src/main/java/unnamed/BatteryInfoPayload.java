package unnamed;

/** The tag's battery state as the analytics events carry it. */
public abstract class BatteryInfoPayload {
  public abstract BatteryStatus getStatus();

  public abstract int getCurrentPercentage();

  public abstract int getLastStatusChangePercentage();

  public abstract int getDurationMs();
}
