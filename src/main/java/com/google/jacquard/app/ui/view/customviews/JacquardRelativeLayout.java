/*
 * Relative layout that hands each intercept check to a DoubleTapTriggerSecondary created in every
 * constructor; what that detector returns decides whether the layout takes the touch stream away
 * from its children.
 */
package com.google.jacquard.app.ui.view.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import unnamed.DoubleTapDetector;
import unnamed.DoubleTapTriggerSecondary;

/** Layout whose touch interception is decided by a touch handler. */
public class JacquardRelativeLayout extends RelativeLayout {

  private DoubleTapDetector touchHandler;

  public JacquardRelativeLayout(Context context) {
    super(context);
    touchHandler = new DoubleTapTriggerSecondary();
  }

  public JacquardRelativeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    touchHandler = new DoubleTapTriggerSecondary();
  }

  public JacquardRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    touchHandler = new DoubleTapTriggerSecondary();
  }

  public JacquardRelativeLayout(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    touchHandler = new DoubleTapTriggerSecondary();
  }

  @Override
  public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
    // Returning true sends the rest of the gesture to this layout's own onTouchEvent and gives
    // children a cancel event; returning false lets events pass down to the children as usual.
    return touchHandler.onTouchEvent(motionEvent);
  }
}
