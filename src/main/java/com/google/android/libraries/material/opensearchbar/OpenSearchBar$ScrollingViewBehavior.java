/*
 * A CoordinatorLayout scrolling behavior that always reports the child as laid out. The first time
 * its dependency is an AppBarLayout, it clears that bar's background color and passes elevation 0
 * to ViewUtilsLollipop.
 */
package com.google.android.libraries.material.opensearchbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import unnamed.ViewUtilsLollipop;

public class OpenSearchBar$ScrollingViewBehavior extends AppBarLayout.ScrollingViewBehavior {
   /**
    * Set once and never reset, so the bar is restyled at most once per behavior instance.
    */
   private boolean colorApplied = false;

   public final boolean K() {
      return true;
   }

   @Override
   public final boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
      super.onLayoutChild(parent, child, layoutDirection);
      // The super result is ignored; returning true tells CoordinatorLayout that the behavior laid
      // out the child.
      return true;
   }

   @Override
   public final boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
      boolean changed = super.onDependentViewChanged(parent, child, dependency);
      // The flag is set before the restyling, so later dependency changes leave the bar as it then
      // is.
      if (!this.colorApplied && dependency instanceof AppBarLayout) {
         this.colorApplied = true;
         AppBarLayout dependencyAbl = (AppBarLayout)dependency;
         // Color 0 has zero alpha, making the bar's background fully transparent.
         dependencyAbl.setBackgroundColor(0);
         ViewUtilsLollipop.setStateListAnimatorFromElevation(dependencyAbl, 0.0F);
      }
      return changed;

   }

   public OpenSearchBar$ScrollingViewBehavior() {
   }

   public OpenSearchBar$ScrollingViewBehavior(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
