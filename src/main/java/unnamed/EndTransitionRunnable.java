/*
 * Ends the owner's view transition on its container, then tells the owner's listener that the
 * transition has finished.
 */
package unnamed;

final class EndTransitionRunnable implements Runnable {
   final TransitionHolder owner;

   public EndTransitionRunnable(TransitionHolder owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      TransitionHolder owner = this.owner;
      owner.container.endViewTransition(owner.view);
      this.owner.listener.onTransitionEnd();
   }
}
