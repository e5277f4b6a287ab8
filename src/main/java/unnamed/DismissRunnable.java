package unnamed;

final class DismissRunnable implements Runnable {
  final mw owner;

  public DismissRunnable(mw owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    mw owner = this.owner;
    // Reads the dialog from the owner at run time; the owner is its own dismiss listener.
    owner.onDismiss(owner.dialog);
  }
}
