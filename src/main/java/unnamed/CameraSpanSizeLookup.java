/*
 * Gives each position in the photo grid its span count from the presenter's photo list, so header
 * entries cover 2 spans and photo entries 1.
 */
package unnamed;

import android.support.v7.widget.GridLayoutManager;

import com.google.jacquard.app.ui.fragments.CameraDetailFragment;

final class CameraSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
  final CameraDetailFragment fragment;

  public CameraSpanSizeLookup(CameraDetailFragment cameraDetailFragment) {
    this.fragment = cameraDetailFragment;
  }

  @Override
  public final int getSpanSize(int position) {
    // Headers span both columns.
    if (this.fragment.presenter.photos.get(position).isHeader) {
      return 2;
    }
    return 1;
  }
}
