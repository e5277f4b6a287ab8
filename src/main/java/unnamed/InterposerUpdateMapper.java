/*
 * Chains the second update check. Given the tag check result, it runs getFilteredUpdates for the
 * attached interposer and pairs both results as (tag, interposer) for UpdateCheckSubscriber.
 */
package unnamed;

import android.util.Pair;

public final class InterposerUpdateMapper implements Function2 {

  public final GarmentDetailsFragment2 fragment;

  public InterposerUpdateMapper(GarmentDetailsFragment2 fragment) {
    this.fragment = fragment;
  }

  @Override
  public Object apply(Object value) {
    Boolean isTagUpdateAvailable = (Boolean) value;
    return fragment.firmwareUpdateManager
        .getFilteredUpdates(fragment.device, fragment.interposer)
        .map(isInterposerUpdateAvailable -> Pair.create(isTagUpdateAvailable, isInterposerUpdateAvailable));
  }
}
