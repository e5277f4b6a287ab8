/*
 * A FrameLayout that provides its own CoordinatorLayout behavior through the AttachedBehavior
 * interface, so CoordinatorLayout can attach one to it without a layout attribute. It overrides
 * child insertion, attachment, inflation, elevation and saved-state hooks. Its protected
 * constructor passes a null Context to FrameLayout.
 */
package com.google.android.libraries.material.opensearchbar;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class OpenSearchView extends FrameLayout implements CoordinatorLayout.AttachedBehavior {
    @Override
    public final CoordinatorLayout.Behavior<OpenSearchView> getBehavior() {
        throw null;
    }

    @Override
    public final void addView(View view, int i, ViewGroup.LayoutParams layoutParams) {
        throw null;
    }

    protected final void onAttachedToWindow() {
        throw null;
    }

    protected final void onFinishInflate() { throw null; }
    protected final void onRestoreInstanceState(Parcelable parcelable) { throw null; }
    protected final Parcelable onSaveInstanceState() { throw null; }
    public final void setElevation(float elevation) { throw null; }

    protected OpenSearchView() { super(null); }

  /**
   * Coordinates an OpenSearchView with another view in the same CoordinatorLayout. The dependent
   * view is cast to OpenSearchView, so attaching this behavior to any other view type throws
   * ClassCastException when a dependency changes.
   */
  public static class Behavior extends CoordinatorLayout.Behavior
  {
    @Override
    public final boolean onDependentViewChanged(CoordinatorLayout parent, View dependent, View openSearchBar) {
      OpenSearchView child = (OpenSearchView) dependent;
      throw null;
    }

    public Behavior() {}
    public Behavior(Context context, AttributeSet attrs) { super(context, attrs); }
  }
}
