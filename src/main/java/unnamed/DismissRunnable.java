package unnamed;

final class DismissRunnable implements Runnable {
  final DialogOwner owner;

  public DismissRunnable(DialogOwner owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    DialogOwner owner = this.owner;
    // Reads both the listener and the dialog from the owner at run time.
    owner.dismissListener.onDismiss(owner.dialog);
  }
}
