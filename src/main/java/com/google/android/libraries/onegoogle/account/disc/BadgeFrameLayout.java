/*
 * Holds the disc's badge and hands itself to an ActionVisitor only while its badgesEnabled flag is
 * set. The disc sets that flag before calling visitAction, so a frame that stays disabled is never
 * visited or detached.
 */
package com.google.android.libraries.onegoogle.account.disc;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.ActionVisitor;
import unnamed.Actionable;

/** FrameLayout which can accept actions. */
public final class BadgeFrameLayout extends FrameLayout implements Actionable {
  /**
   * While false, visitAction() and detachVisitor() do nothing, so the visitor never sees this frame.
   */
  public boolean badgesEnabled;

  public BadgeFrameLayout(Context context) {
    this(context, null);
  }

  public BadgeFrameLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BadgeFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public final void visitAction(ActionVisitor visitor) {
    // The same flag gates detachVisitor, so attach and detach calls stay paired.
    if (badgesEnabled) {
      visitor.visit(this, 104790);
    }
  }

  @Override
  public final void detachVisitor(ActionVisitor visitor) {
    if (badgesEnabled) {
      visitor.detach(this);
    }
  }
}
