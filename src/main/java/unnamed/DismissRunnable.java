package unnamed;

final class DismissRunnable implements Runnable {
  final DialogFragment owner;

  public DismissRunnable(DialogFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    DialogFragment owner = this.owner;
    // Reads the dialog from the owner at run time; the owner is its own dismiss listener.
    owner.onDismiss(owner.dialog);
  }
}
