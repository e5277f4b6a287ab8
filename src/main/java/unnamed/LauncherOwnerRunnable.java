/*
 * Posted by LauncherAnimationCallback to run the launcher activity's entry-point check. Both
 * action codes do the same thing, so the code only shows which constructor was used.
 */
package unnamed;

public final class LauncherOwnerRunnable implements Runnable {

  public final LauncherAnimationCallback owner;

  private int action;
  
  // Runnable

  @Override
  public final void run() {
    switch (action) {
      case 0: {
        this.owner.activity.checkEntryPoint();
        return;
      }
      default: {
        this.owner.activity.checkEntryPoint();
        return;
      }
    }
  }

  public LauncherOwnerRunnable(LauncherAnimationCallback owner) {
    this.owner = owner;
  }

  public LauncherOwnerRunnable(LauncherAnimationCallback owner, int n) {
    this.action = n;
    this.owner = owner;
  }
}
