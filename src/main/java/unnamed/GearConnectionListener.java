package unnamed;

/** Told by GearManager when a gear's state changes, and when a device is set on a gear. */
public interface GearConnectionListener {
  /** changed is true when the gear's state changed, false when it stayed the same. */
  void onGearChanged(GearItem gearItem, boolean changed);
}
