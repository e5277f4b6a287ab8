package unnamed;

/**
 *
 * Enum for states of the updater model
 */
public enum FirmwareUpdateState2 {
  /** Default state to indicate that the current state is not known yet */
  UNKNOWN,
  /** Indicates program the update is in progress. */
  IN_PROGRESS,
  /** Indicates that the update is complete. */
  COMPLETE,
  /** Indicates that the update is almost complete. */
  ALMOST_READY,
  /** Indicates that an error happened while the update was in progress. */
  ERROR_IN_PROGRESS,
  /** Indicates that an error happened while the update was almost ready. */
  ERROR_IN_ALMOST_READY,
  /** Indicates that the battery was low while the update was in progress. */
  LOW_BATTERY_IN_PROGRESS,
  /** Indicates that the battery was low while the update was almost ready. */
  LOW_BATTERY_IN_ALMOST_READY,
  /** Indicates that the update was cancelled. */
  ERROR_CANCELLED,
  /** Indicates that there is new update available to download. */
  NEW_UPDATE_AVAILABLE,
  /** Indicates that firmware update is completed . */
  FIRMWARE_UPDATE_COMPLETE,

  UPDATE_SYSTEM_MENU;


  /**
   * Exact, case-sensitive lookup by constant name. An unknown name throws IllegalArgumentException
   * and null throws NullPointerException, so renaming a constant changes which strings parse.
   */
  public static FirmwareUpdateState2 getState(String state) {
    return valueOf(state);
  }
}
