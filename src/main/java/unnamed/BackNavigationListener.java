/*
 * Emits BACK on the charge screen's navigation stream when a gear connects in state 1 and the
 * active gear, looked up by serial number, is attached. It does nothing while a new jacket is
 * being set up.
 */
package unnamed;

final class BackNavigationListener implements GearConnectionListener {
    final ChargeScreenViewModel owner;
    @Override
    public final void onGearChanged(GearItem gear, boolean connected) {
      if (owner.arguments.settingUpNewJacket) return;
      if (!(connected)) return;
      if (!(gear.getState() == 1)) return;
      if (!owner.deviceHelper.isAttached(owner.deviceRepository.getGearBySerial(owner.productSelector.getActiveGearSerialNumber()))) return;
      owner.navigationEvents.emit(ChargingTipsStep.BACK);
    }
    public BackNavigationListener(ChargeScreenViewModel viewModel) {
      this.owner = viewModel;
    }
  }
