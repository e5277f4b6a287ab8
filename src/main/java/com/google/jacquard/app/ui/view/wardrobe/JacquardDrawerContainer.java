/*
 * Holds the drawer's content and gives access to the blur view inside it once inflation is done;
 * the four constructors only pass their arguments to FrameLayout.
 */
package com.google.jacquard.app.ui.view.wardrobe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.jacquard.app.R;
import com.google.jacquard.app.ui.customviews.BlurView;

/** The {@link FrameLayout} which wraps the drawer content and its blur. */
public class JacquardDrawerContainer extends FrameLayout {

  /** The {@link BlurView} in the content. */
  public BlurView blurView;

  /**
   * blurView stays null until this runs after inflation; findViewById searches this container's
   * own subtree, so it yields null if no child has that id.
   */
  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    blurView = (BlurView) findViewById(R.id.drawerContentBlurContainer);
  }

  public JacquardDrawerContainer(Context context) {
    super(context);
  }

  public JacquardDrawerContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public JacquardDrawerContainer(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public JacquardDrawerContainer(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }
}
