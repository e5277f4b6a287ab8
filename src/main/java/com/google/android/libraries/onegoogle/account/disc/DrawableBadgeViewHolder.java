/*
 * Sets up the badge views of the account disc. The constructor tints two layers of the disc
 * background drawable from style attributes and places that drawable behind the badge image view.
 * It places a tinted account icon behind the badge frame, then picks one of three badge sizes from
 * the disc's inner diameter. The disc builds one holder in initialize(), and only when badges are
 * enabled; badgeState is not set here.
 */
package com.google.android.libraries.onegoogle.account.disc;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import java.util.Objects;

import unnamed.ActionVisitor;
import unnamed.AccountsUtil;
import unnamed.BadgeState;
import unnamed.Styleable;

/** Holds the views used to display a badge on the account disc. */
public final class DrawableBadgeViewHolder {
  public final BadgeFrameLayout badgeFrame;
  public final ImageView avatarView;
  public final ActionVisitor badgeAttacher;
  public BadgeState badgeState;

  public DrawableBadgeViewHolder(
      BadgeFrameLayout badgeFrame,
      ImageView avatarView,
      int innerDiameter,
      int badgeBorderColor,
      ActionVisitor badgeAttacher) {
    this.badgeFrame = badgeFrame;
    this.avatarView = avatarView;
    this.badgeAttacher = badgeAttacher;

    // With no AttributeSet, only theme and default style values apply here, not XML attributes
    // written on the disc itself.
    TypedArray a = badgeFrame.getContext().obtainStyledAttributes(null,
        Styleable.attrs,
        R.attr.pd_AvatarStyle,
        R.style.AccountParticleDisc);
    try {
      LayerDrawable bgDrawable =
          (LayerDrawable)
              avatarView.getResources().getDrawable(R.drawable.og_particle_disc_background);
      // Index 10 tints the layer with id og_particle_disc_background_white and index 3 tints the
      // layer with id og_particle_disc_background_color; each falls back to a library color
      // resource when the style leaves it unset.
      tintLayer(
          bgDrawable,
          a.getColor(
              10,
              avatarView
                  .getResources()
                  .getColor(R.color.og_default_background_tint)),
          R.id.og_particle_disc_background_white);
      tintLayer(
          bgDrawable,
          a.getColor(
              3,
              avatarView
                  .getResources()
                  .getColor(R.color.og_default_badge_tint)),
          R.id.og_particle_disc_background_color);
      ViewCompat.setBackground(this.avatarView, bgDrawable);
      // The icon is tinted with the disc's badge border color, so it shows around the badge image.
      Drawable iconImage =
          AccountsUtil.getTintedDrawable(
              badgeFrame.getContext(), R.drawable.quantum_ic_account_circle_black_48, badgeBorderColor);
      ViewCompat.setBackground(this.badgeFrame, iconImage);
    } finally {
      // Recycling in finally returns the TypedArray even if the LayerDrawable cast or a resource
      // lookup throws.
      a.recycle();
    }

    int imageSize;
    // Throws if the badge image view has no layout params yet, which means it has not been
    // inflated into a parent.
    ViewGroup.LayoutParams badgeParams = Objects.requireNonNull(avatarView.getLayoutParams());
    Resources r = avatarView.getResources();
    // The comparisons are strict. An inner diameter exactly equal to og_avatar_size_large gets the
    // medium badge, and one equal to og_avatar_size_medium gets the small badge. The inner
    // diameter is the disc size minus twice the border inset.
    if (innerDiameter > r.getDimensionPixelSize(R.dimen.og_avatar_size_large)) {
      imageSize = r.getDimensionPixelSize(R.dimen.og_badge_size_large);
    } else if (innerDiameter > r.getDimensionPixelSize(R.dimen.og_avatar_size_medium)) {
      imageSize = r.getDimensionPixelSize(R.dimen.og_badge_size_medium);
    } else {
      imageSize = r.getDimensionPixelSize(R.dimen.og_badge_size_small);
    }
    badgeParams.height = imageSize;
    badgeParams.width = imageSize;
  }

  private static class AlphaLayerDrawable extends LayerDrawable implements Drawable.Callback {
    AlphaLayerDrawable(Drawable[] layers) {
      super(layers);
    }

    @Override
    public int getAlpha() {
      throw null;
    }

    @Override
    public void setAlpha(int alpha) {
      throw null;
    }

    @Override
    public final int getOpacity() {
      throw null;
    }

    @Override
    public final void invalidateDrawable(Drawable who) {
      throw null;
    }

    @Override
    public final void scheduleDrawable(Drawable who, Runnable what, long when) {
      throw null;
    }

    @Override
    public final void unscheduleDrawable(Drawable who, Runnable what) {
      throw null;
    }

    @Override
    public final void setColorFilter(ColorFilter cf) {
      throw null;
    }
  }

  /**
   * Tints the matching layer and writes it back into the LayerDrawable. A drawable without that
   * layer id is left unchanged instead of failing.
   */
  private static void tintLayer(LayerDrawable bgDrawable, int color, int layerId) {
    Drawable layer = bgDrawable.findDrawableByLayerId(layerId);
    if (layer != null) {
      AccountsUtil.setTint(layer, color);
      bgDrawable.setDrawableByLayerId(layerId, layer);
    }
  }
}
