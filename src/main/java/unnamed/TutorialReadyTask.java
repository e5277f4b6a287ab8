package unnamed;

import com.google.jacquard.app.MainActivity;

import java.lang.ref.WeakReference;

/**
 * Runnable that opens the wear tutorial on the activity once the tutorial is ready.
 */
final class TutorialReadyTask implements Runnable {
  /**
   * Weak reference to the activity that shows the tutorial.
   */
  private final WeakReference<MainActivity> activityRef;

  /**
   * The fragment is held strongly; only the activity is held weakly.
   */
  final InteractFragment host;

  public TutorialReadyTask(final InteractFragment host, final MainActivity mainActivity) {
    this.host = host;
    this.activityRef = new WeakReference<>(mainActivity);
  }

  @Override
  public final void run() {
    final MainActivity activity = activityRef.get();
    // Does nothing if the activity has been collected or the tutorial is not ready for the layout
    // builder.
    if (host.serviceManager.hasPendingTutorials(host.layoutBuilder) && activity != null) {
      activity.setFragmentByAction2("tutorial_ready_wear", null);
    }
  }
}
