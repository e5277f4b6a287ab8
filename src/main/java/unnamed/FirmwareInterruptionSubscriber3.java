/*
 * Handles the first firmware-update interruption event after the forget flow has shown its
 * warning. A continue event halts updates for the current device address and serial, then opens
 * the forget dialog. A cancel event is only logged. In both cases the subscriber then drops its
 * own subscription, so one event at most is acted on.
 */
package unnamed;

final class FirmwareInterruptionSubscriber3 extends CompletionIgnoringObserver {

  final GarmentDetailsFragment2 fragment;

  FirmwareInterruptionSubscriber3(GarmentDetailsFragment2 fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onNext(Object object) {
    InterruptionEvent interruptionEvent = (InterruptionEvent) object;
    GarmentDetailsFragment2 fragmentRef = fragment;
    switch (interruptionEvent.getInterruptionType()) {
      case CONTINUE_INTERRUPTION: {
         FileLogger.logDebug(GarmentDetailsFragment2.TAG, "Continue firmware interruption is observed.");
         // Falls back to empty strings when no device or gear is loaded, the same keys
         // subscribeFirmwareInterruption used when it checked for a running update.
         String macAddress = fragmentRef.device != null ? fragmentRef.device.getAddress() : "";
         String serialNumber = fragmentRef.selectedDevice != null ? fragmentRef.selectedDevice.garment.getSerialNumber() : "";
         fragmentRef.firmwareUpdateManager.haltUpdates2(macAddress, serialNumber);
         fragmentRef.showForgetDialog();
         break;
      }
      case CANCEL_INTERRUPTION: {
         FileLogger.logDebug(GarmentDetailsFragment2.TAG, "Cancel firmware interruption is observed.");
         break;
      }
    }

    // The null check covers onDestroyView having already unsubscribed and cleared this field.
    if (fragmentRef.interruptionSubscription != null) {
      fragmentRef.interruptionSubscription.unsubscribe();
      fragmentRef.interruptionSubscription = null;
    }
  }
}
