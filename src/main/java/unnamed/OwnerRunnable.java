/*
 * Runnable that calls startTransitions on the FragmentTransitionState it holds.
 */
package unnamed;

final class OwnerRunnable implements Runnable {
  final FragmentTransitionState owner;

  @Override
  public final void run() {
    owner.startTransitions();
  }

  public OwnerRunnable(FragmentTransitionState owner) {
    this.owner = owner;
  }
}
