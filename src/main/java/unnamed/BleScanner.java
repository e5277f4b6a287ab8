package unnamed;

/** Turns the tile on a gear on or off, provisions it, and starts or stops its sync. */
public interface BleScanner {
  Observable2<Boolean> setTileEnabled(GearItem gearItem, boolean enabled);

  Observable2<Boolean> startProvisioning(GearItem gearItem);

  void startSync();

  void stopSync();
}
