/*
 * Receives two title lists for the camera detail fragment. A non-empty first list makes the
 * presenter mark the selected photos deleted, and an empty one exports the photos. onTitle ignores
 * its value.
 */
package unnamed;

import com.google.jacquard.app.ui.fragments.CameraDetailFragment;

import java.util.List;

public final class CameraPermissionCallback implements ResultListener2 {
  final CameraDetailFragment fragment;

  public CameraPermissionCallback(CameraDetailFragment cameraDetailFragment) {
    this.fragment = cameraDetailFragment;
  }

  @Override
  public final void onTitle(String value) {
  }

  @Override
  public final void onTitlesChanged(List<String> list, List<String> list2) {
    if (list.size() > 0) {
      this.fragment.presenter.markSelectedDeleted();
    } else {
      this.fragment.exportPhotos();
    }
  }
}
