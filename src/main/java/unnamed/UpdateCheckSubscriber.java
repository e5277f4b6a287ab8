/*
 * Receives the (tag, interposer) update flags from the chained check, schedules the next check,
 * and stores both flags on the fragment. When neither update exists, it removes the manager's
 * entry for the address and serial joined by UnderscoreJoiner. The view refresh is posted to the
 * fragment's messageHandler as ViewRefreshTask mode 2.
 */
package unnamed;

import android.util.Pair;

final class UpdateCheckSubscriber extends CompletionIgnoringObserver {

  final GarmentDetailsFragment2 fragment;

  UpdateCheckSubscriber(GarmentDetailsFragment2 fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onNext(Object object) {
    Pair<Boolean, Boolean> updatePair = (Pair<Boolean, Boolean>) object;
    fragment.firmwareUpdateManager.scheduleUpdateCheck();
    if (!updatePair.first && !updatePair.second) {
      FileLogger.logDebug(GarmentDetailsFragment2.TAG, "No updates available");
      // Missing device or gear gives empty parts, the same fallback used when the interruption
      // subscription is checked.
      String macAddress = fragment.device != null ? fragment.device.getAddress() : "";
      String serialNumber = fragment.selectedDevice != null ? fragment.selectedDevice.garment.getSerialNumber() : "";
      String id = UnderscoreJoiner.join(macAddress, serialNumber);
      fragment.firmwareUpdateManager.removeItem(id);
    }

    fragment.isTagUpdateAvailable = updatePair.first;
    fragment.isInterposerUpdateAvailable = updatePair.second;
    FileLogger.logDebug(GarmentDetailsFragment2.TAG, new StringBuilder(72).append("isUpdateForTagAvailable # ").append(fragment.isTagUpdateAvailable).append(" # isUpdateForInterposerAvailable # ").append(fragment.isInterposerUpdateAvailable).toString());
    // Posted rather than run here, so the view update runs on the handler's thread.
    fragment.messageHandler.post(new ViewRefreshTask(fragment, 2));
  }
}
