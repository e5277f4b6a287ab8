package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.libraries.onegoogle.account.disc.RingView;

/**
 * Helper class to configure the layout of the ring when binding a RingView.
 */
public final class RingLayoutHelper {

  static {
    new RingThicknessProperty(Integer.class);
  }

  public final RingView ringView;
  public boolean shown;
  public final int ringThickness;
  public final int padding;
  public final int diameter;

  /**
   * Creates a ring layout helper.
   *
   * @param ringView the ringView to configure and animate
   * @param scalableRingDrawableFactory the size the ring dimensions are derived from
   * @param frameSize the frame size of the avatar view
   */
  public RingLayoutHelper(
      RingView ringView,
      int scalableRingDrawableFactory,
      int frameSize) {

    this.shown = true;
    this.ringView = ringView;

    RingDimensions ringDimensions = new RingDimensions(ringView.getResources());
    // Rounded to whole pixels before being stored on the view.
    this.ringThickness =
        Math.round(ringDimensions.getScaledSize(scalableRingDrawableFactory));

    this.diameter =
        ringDimensions.getOuterRadius(scalableRingDrawableFactory);
    // getOuterRadius's result is used as the diameter, and half of it becomes the ring radius.
    int radius = this.diameter / 2;

    // Centres the ring. Example: frame 64 and diameter 54 give padding 5. Odd remainders are
    // dropped.
    this.padding = (frameSize - this.diameter) / 2;

    this.ringView.setLayoutParams(new FrameLayout.LayoutParams(frameSize, frameSize));
    this.ringView.setPadding(padding, padding, padding, padding);
    // Both must be set before the thickness property animates, or its state checks fail.
    this.ringView.b =  this.ringThickness;
      this.ringView.c = radius;
    this.ringView.setVisibility(View.VISIBLE);
  }
}
