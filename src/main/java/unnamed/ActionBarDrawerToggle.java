/*
 * Listens to a DrawerLayout and drives the toolbar's navigation button from it. A click on that
 * button calls toggle, which opens or closes the start drawer. The drawer's callbacks feed
 * setPosition, which moves the DrawerArrowDrawable's progress, and set the button's content
 * description to the action the next click will take. With a null toolbar, every toolbar step does
 * nothing, while drawer events still move the slider.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Ties a drawer to a toolbar: the toolbar's navigation button opens or closes the drawer, and its
 * icon (mSlider) turns from the drawer glyph into an arrow as the drawer slides open.
 */
public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {

  public final Activity activity;
  public final DrawerLayout mDrawerLayout;
  public final Toolbar toolbar;
  public Drawable mSlider;
  public boolean mDrawerIndicatorEnabled = true;
  public final int mOpenDrawerContentDescRes;
  public final int mCloseDrawerContentDescRes;

  public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
      int openDrawerContentDescRes, int closeDrawerContentDescRes) {
    this.activity = activity;
    this.mDrawerLayout = drawerLayout;
    this.toolbar = toolbar;
    this.mOpenDrawerContentDescRes = openDrawerContentDescRes;
    this.mCloseDrawerContentDescRes = closeDrawerContentDescRes;
    // A DrawerArrowDrawable, so setPosition can animate it; if a different drawable is assigned
    // later, setPosition does nothing.
    this.mSlider = new DrawerArrowDrawable(activity);
    if (toolbar != null) {
      toolbar.setNavigationOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          toggle();
        }
      });
    }
  }

  /** Opens a closed drawer and closes an open one. */
  public final void toggle() {
    if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
      mDrawerLayout.closeDrawer(GravityCompat.START);
    } else {
      mDrawerLayout.openDrawer(GravityCompat.START);
    }
  }

  public final void setDrawerIndicatorEnabled(boolean enabled) {
    // An unchanged value returns at once, so the icon is not installed again.
    if (enabled == mDrawerIndicatorEnabled) {
      return;
    }
    mDrawerIndicatorEnabled = enabled;
    if (enabled) {
      // The description names the next action: the close text while the drawer is open, otherwise
      // the open text.
      setActionBarUpIndicator(mSlider, mDrawerLayout.isDrawerOpen(GravityCompat.START)
          ? mCloseDrawerContentDescRes : mOpenDrawerContentDescRes);
    }
  }

  /** 0 shows the drawer glyph, 1 the arrow; values between are the slide in progress. */
  public final void setPosition(float position) {
    if (mSlider instanceof DrawerArrowDrawable) {
      DrawerArrowDrawable arrow = (DrawerArrowDrawable) mSlider;
      // Mirroring flips only at the ends, 1 and 0, so the arrow keeps its facing while a slide is
      // in progress.
      if (position == 1f) {
        arrow.setVerticalMirror(true);
      } else if (position == 0f) {
        arrow.setVerticalMirror(false);
      }
      arrow.setProgress(position);
    }
  }

  public final void setActionBarUpIndicator(Drawable drawable, int contentDescRes) {
    if (toolbar == null) {
      return;
    }
    toolbar.setNavigationIcon(drawable);
    // Resource id 0 means no description, and clears any previous one.
    if (contentDescRes == 0) {
      toolbar.setNavigationContentDescription(null);
    } else {
      toolbar.setNavigationContentDescription(contentDescRes);
    }
  }

  @Override
  public void onDrawerSlide(View drawerView, float slideOffset) {
    // Clamps the offset to 0..1; for example, -0.2 becomes 0 and 1.3 becomes 1.
    setPosition(Math.min(1f, Math.max(0f, slideOffset)));
  }

  @Override
  public void onDrawerOpened(View drawerView) {
    setPosition(1f);
    // A 0 resource or a disabled indicator leaves the current description as it is.
    if (mDrawerIndicatorEnabled && toolbar != null && mCloseDrawerContentDescRes != 0) {
      toolbar.setNavigationContentDescription(mCloseDrawerContentDescRes);
    }
  }

  @Override
  public void onDrawerClosed(View drawerView) {
    setPosition(0f);
    if (mDrawerIndicatorEnabled && toolbar != null && mOpenDrawerContentDescRes != 0) {
      toolbar.setNavigationContentDescription(mOpenDrawerContentDescRes);
    }
  }

  @Override
  public void onDrawerStateChanged(int newState) {
  }
}
