/*
 * Posts a StateRecord with code 10 carrying the tuck-and-snap time-taken bundle, at most once per
 * instance and only while the fragment is active.
 */
package unnamed;

import android.os.Bundle;

final class VideoCompleteTask implements Runnable {
  final TuckAndSnapFragment fragment;
  private boolean sent;

  public VideoCompleteTask(TuckAndSnapFragment fragment) {
    this.fragment = fragment;
    this.sent = false;
  }

  @Override
  public final void run() {
    // The capacity of 44 is the 39-character prefix plus 5 for the longest boolean text, false.
    FileLogger.logVerbose(TuckAndSnapFragment.TAG, new StringBuilder(44).append(
        "Sending VIDEO_COMPLETE on TuckAndSnap: ")
        .append(fragment.isActive()).toString());
    // A run while the fragment is inactive leaves sent false, so a later run can still post.
    if (fragment.isActive()) {

      if (!sent) {

        sent = true;
        Bundle timeTakenBundle =
            fragment.analytics.createBundle(TuckAndSnapFragment.TAG);
        EventBus2.getDefault().post(new StateRecord(10, timeTakenBundle));
      }

    }
  }
}
