/*
 * Posted by LauncherUpdateListener to run the launcher activity's entry-point check after an
 * update result. Both action codes do the same thing.
 */
package unnamed;

public final class LauncherUpdateRunnable implements Runnable {

  public final LauncherUpdateListener owner;

  private int action;

  // Runnable

  @Override
  public final void run() {
    switch (action) {
      case 0: {
        this.owner.activity.checkEntryPoint();
        break;
      }
      default: {
        this.owner.activity.checkEntryPoint();
      }
    }
  }

  // Constructors

  public LauncherUpdateRunnable(LauncherUpdateListener owner) {
    this.owner = owner;
  }

  public LauncherUpdateRunnable(LauncherUpdateListener owner, int n) {
    this.action = n;
    this.owner = owner;
  }

}
