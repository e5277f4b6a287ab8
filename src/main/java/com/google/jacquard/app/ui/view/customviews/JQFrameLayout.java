package com.google.jacquard.app.ui.view.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import unnamed.DoubleTapDetector;
import unnamed.DoubleTapTriggerPrimary;

/** Layout that passes its touch events directly to a touch handler. */
public class JQFrameLayout extends FrameLayout {

  /**
   * Every constructor creates the handler, so it is never null when touch events arrive, and each
   * layout keeps its own tap state.
   */
  private DoubleTapDetector touchHandler;

  public JQFrameLayout(Context context) {
    super(context);
    touchHandler = new DoubleTapTriggerPrimary();
  }

  public JQFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    touchHandler = new DoubleTapTriggerPrimary();
  }

  public JQFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    touchHandler = new DoubleTapTriggerPrimary();
  }

  public JQFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    touchHandler = new DoubleTapTriggerPrimary();
  }

  @Override
  public final boolean onTouchEvent(MotionEvent motionEvent) {
    // boolean used as bit mask so no short-circuiting is used
    boolean handled = super.onTouchEvent(motionEvent) | touchHandler.onTouchEvent(motionEvent);

    // accept an unhandled ACTION_DOWN so that the rest of the gesture is still delivered here
    if (!handled && motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
      return true;
    }

    // After ACTION_DOWN, each event reports only what the two handlers returned.
    return handled;
  }
}
