/*
 * For the preview fragment, a non-empty first list calls deleteSelected and an empty one rechecks
 * storage permission; onTitle ignores its value.
 */
package unnamed;

import java.util.List;

final class UndoPermissionCallback implements ResultListener2 {
  final CameraPreviewFragment owner;

  public UndoPermissionCallback(CameraPreviewFragment cameraPreviewFragment) {
    this.owner = cameraPreviewFragment;
  }

  @Override
  public final void onTitle(String value) {
  }

  @Override
  public final void onTitlesChanged(List<String> list, List<String> list2) {
    if (list.size() > 0) {
      this.owner.deleteSelected();
    } else {
      this.owner.checkStoragePermission();
    }
  }
}
