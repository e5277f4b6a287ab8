package unnamed;

/**
 * Subscribes to the Tag connection after Pairing complete. Performs accordingly given result.
 */

final class NegotiationSubscriber extends CompletionIgnoringObserver {

  final PairingFragment fragment;

  public NegotiationSubscriber(PairingFragment fragment) {
    super();
    this.fragment = fragment;
  }

  /**
   * Called when negotiation is done for a device.
   *
   * @param obj the Device to be onboarded
   */
  @Override
  public final void onNext(Object obj) {
    JqDevice jqDevice = ((JqDevice) obj);
    String str3 = PairingFragment.LOG_TAG;
    String str = jqDevice.getBleAddress();
    String str2 = String.valueOf(str);
    FileLogger.logDebug(str3,
        str2.length() != 0 ? "Negotiation is done for # ".concat(str2) : new String("Negotiation is done for # "));
    // Must be set before onNegotiationComplete, because that method dereferences connectedGear
    // without a null check.
    fragment.connectedGear = jqDevice;
    fragment.onNegotiationComplete();
  }
}
