/*
 * Image-load callback that passes the resulting drawable to the owner's gestureDrawable, whether
 * it is the loaded image or the error drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableTarget extends ImageTarget {
  final RideShareViewModel owner;

  public DrawableTarget(RideShareViewModel owner) {
    this.owner = owner;
  }

  @Override
  public final void onLoadFailed(Drawable errorDrawable) {
    owner.gestureDrawable.e(errorDrawable);
  }

  @Override
  public final void onResourceReady(Object drawable) {
    Drawable drawable2 = (Drawable) drawable;
    owner.gestureDrawable.e(drawable2);
  }
}
