/*
 * Reacts to the buttons of a status dialog for EnterAddressFragment. The positive button always
 * closes the dialog and asks for a location again. The negative button and dismissal only act in
 * mode 0.
 */
package unnamed;

final class DialogCallback implements DialogListener {
  final EnterAddressFragment owner;
  /**
   * The one-argument constructor leaves this at 0. Mode 0 closes on the negative button and pops
   * the fragment on dismiss, and any other mode does neither.
   */
  private int mode;

  public DialogCallback(EnterAddressFragment owner) {
    this.owner = owner;
  }

  public DialogCallback(EnterAddressFragment owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override public void onPositiveClick(StatusDialog dialogWrapper) {
    dialogWrapper.dismiss();
    owner.requestLocation();
  }
  @Override public void onNegativeClick(StatusDialog dialogWrapper) {
    if (mode == 0) {
      dialogWrapper.dismiss();
    }
  }
  @Override public void onDismiss() {
    if (mode == 0) {
      owner.popFromBackstack2();
    }
  }
}
