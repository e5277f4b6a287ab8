/*
 * Closes the link dialog when a gear connects in state 1 and the active gear, looked up by its
 * serial number, is attached. It does nothing while a new jacket is being set up.
 */
package unnamed;

final class CloseDialogListener implements GearConnectionListener {
    final LinkDialogViewModel owner;
    @Override
    public final void onGearChanged(GearItem gear, boolean connected) {
      if (owner.arguments.settingUpNewJacket) return;
      if (!(connected)) return;
      if (!(gear.getState() == 1)) return;
      if (!owner.deviceHelper.isAttached(owner.deviceRepository.getGearBySerial(owner.productSelector.getActiveGearSerialNumber()))) return;
      owner.close();
      owner.close();
    }
    public CloseDialogListener(LinkDialogViewModel viewModel) {
      this.owner = viewModel;
    }
  }
