/*
 * Updates the camera detail header titles from the app bar offset. Near full collapse it sets
 * allowSelection and copies the title and subtitle from the presenter. On expanding again it
 * clears both texts once. allowSelection also records which of the two states was applied last.
 */
package unnamed;

import android.view.animation.Animation;

import com.google.android.material.appbar.AppBarLayout;
import com.google.jacquard.app.ui.fragments.CameraDetailFragment;

public final class CameraDetailAppBarListener implements OffsetChangedListener {
  final CameraDetailFragment fragment;
  final Animation fadeAnimation;
  /**
   * Caches the total scroll range; -1 means it has not been read yet, so it is fetched on the
   * first offset change.
   */
  int lastOffset;

  public CameraDetailAppBarListener(CameraDetailFragment cameraDetailFragment, Animation animation) {
    this.fragment = cameraDetailFragment;
    this.fadeAnimation = animation;
    this.lastOffset = -1;
  }

  @Override
  public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    int scrollRange = this.lastOffset;
    if (scrollRange == -1) {
      scrollRange = appBarLayout.getTotalScrollRange();
      this.lastOffset = scrollRange;
    }
    // Show the titles once the app bar is nearly collapsed.
    if (scrollRange + verticalOffset <= 200) {
      // Example: with a scroll range of 600, offsets from -400 down to -600 count as collapsed,
      // since 600 + offset is then at most 200.
      CameraDetailFragment cameraDetailFragment = this.fragment;
      cameraDetailFragment.allowSelection = true;
      // The fade plays only while the text is still empty, which means once on entering the
      // collapsed state and not on every offset tick.
      if (cameraDetailFragment.binding.titleText.getText().toString().isEmpty()) {
        cameraDetailFragment.binding.titleText.startAnimation(this.fadeAnimation);
      }
      if (cameraDetailFragment.binding.subtitleText.getText().toString().isEmpty()) {
        cameraDetailFragment.binding.subtitleText.startAnimation(this.fadeAnimation);
      }
      cameraDetailFragment.binding.titleText.setText(cameraDetailFragment.presenter.titleText.value);
      cameraDetailFragment.binding.subtitleText.setText(cameraDetailFragment.presenter.subtitleText.value);
      return;
    }
    CameraDetailFragment cameraDetailFragment2 = this.fragment;
    if (cameraDetailFragment2.allowSelection) {
      cameraDetailFragment2.allowSelection = false;
      cameraDetailFragment2.binding.titleText.setText("");
      cameraDetailFragment2.binding.subtitleText.setText("");
    }
  }
}
