package unnamed;

/**
 * Navigation events emitted by {@link ChargeScreenViewModel}.
 */
public enum ChargingTipsStep {
  /**
   * Values emitted on ChargeScreenViewModel.navigationEvents. The listener emits BACK.
   */
  CHARGING_TIPS,
  NEXT,
  BACK;
}
