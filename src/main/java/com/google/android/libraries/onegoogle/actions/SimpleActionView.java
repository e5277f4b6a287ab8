/*
 * Provides a LinearLayout that joins action visiting only when its actionId holds a value. With
 * the default absent value, both visit and detach do nothing, so callers must assign actionId
 * before visiting.
 */
package com.google.android.libraries.onegoogle.actions;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.ActionVisitor;
import unnamed.EventSink;
import unnamed.Actionable;
import unnamed.Absent;

/**
 * An extension of LinearLayout that can be visited by an {@link ActionVisitor}.
 */
public class SimpleActionView extends LinearLayout implements Actionable {

  /**
   * Starts absent; the unchecked cast lets the shared absent instance serve as a sink of Integer.
   */
  public EventSink<Integer> actionId = (EventSink<Integer>) (EventSink) Absent.INSTANCE;

  public SimpleActionView(Context context) {
    this(context, null);
  }

  public SimpleActionView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SimpleActionView(Context context, AttributeSet attrs, int i) {
    super(context, attrs, i);
  }

  @Override
  public final void visitAction(ActionVisitor visitor) {
    if (actionId.isPresent()) {
      visitor.visit(this, actionId.get());
    }
  }

  @Override
  public final void detachVisitor(ActionVisitor visitor) {
    if (actionId.isPresent()) {
      visitor.detach(this);
    }
  }
}
