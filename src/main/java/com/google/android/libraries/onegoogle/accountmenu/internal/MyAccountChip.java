/*
 * Builds a Material chip whose every constructor sets three label strings from resources and then
 * colors its text, background, stroke and ripple from styled attributes. The background, stroke
 * and ripple colors are applied only when getChipDrawable returns a drawable. The chip takes part
 * in action visiting by handing itself to an ActionVisitor with a fixed id, and detaching passes
 * it to the visitor's detach.
 */
package com.google.android.libraries.onegoogle.accountmenu.internal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

import unnamed.AccountMenuComponent;
import unnamed.ActionVisitor;
import unnamed.Actionable;
import unnamed.ChipLabels;
import unnamed.ImmutableList;
import unnamed.MyAccountChipAttrs;
import unnamed.StyledColors;

/**
 * Chip whose colors are styled from its own attributes and which holds its labels and a display
 * mode.
 */
public final class MyAccountChip<T> extends Chip implements Actionable {

  public AccountMenuComponent<T> dataSource;
  public int displayMode = 1;
  public ChipLabels labels;

  public MyAccountChip(Context context) {
    super(context, null);
    applyAttributes(null);
  }

  public MyAccountChip(Context context, AttributeSet attrs) {
    super(context, attrs);
    applyAttributes(attrs);
  }

  public MyAccountChip(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    applyAttributes(attrs);
  }

  /**
   * Called last in each constructor, after super has returned; the labels are rebuilt from the
   * current resources on every call, replacing any earlier value.
   */
  private final void applyAttributes(AttributeSet attrs) {
    Resources resources = getResources();
    labels =
        new ChipLabels(
            ImmutableList.of(
                resources.getString(2131887053),
                resources.getString(2131887054),
                resources.getString(2131887055)));

    Context context = getContext();
    // Values come from attrs when given, otherwise from the theme's default style attribute and
    // then the fallback style resource, so the constructor without attrs still gets themed colors.
    TypedArray a =
        context.obtainStyledAttributes(
            attrs,
            MyAccountChipAttrs.ATTRS,
            2130969436,
            2131952029);
    try {
      // Indices into MyAccountChipAttrs.ATTRS: 3 is the text color, 0 the background, 1 the
      // stroke and 2 the ripple.
      setTextColor(StyledColors.getColorStateList(context, a, 3));
      ColorStateList backgroundColor = StyledColors.getColorStateList(context, a, 0);
      ChipDrawable backgroundDrawable = (ChipDrawable) getChipDrawable();
      if (backgroundDrawable != null) {
        backgroundDrawable.setChipBackgroundColor(backgroundColor);
      }
      ColorStateList strokeColor = StyledColors.getColorStateList(context, a, 1);
      ChipDrawable strokeDrawable = (ChipDrawable) getChipDrawable();
      if (strokeDrawable != null) {
        strokeDrawable.setChipStrokeColor(strokeColor);
      }
      boolean useCompatRipple = ((ChipDrawable) getChipDrawable()).getUseCompatRipple();
      // The chip drawable updates its own ripple when the ripple color is set below.
      ColorStateList rippleColor = StyledColors.getColorStateList(context, a, 2);
      ChipDrawable rippleDrawable = (ChipDrawable) getChipDrawable();
      if (rippleDrawable != null) {
        rippleDrawable.setRippleColor(rippleColor);
      }
    } finally {
      // Recycling in finally releases the TypedArray even when a color lookup or cast throws.
      a.recycle();
    }
  }

  @Override
  public final void visitAction(ActionVisitor visitor) {
    // The id is fixed, so unlike SimpleActionView this chip is always visited.
    visitor.visit(this, 90139);
  }

  @Override
  public final void detachVisitor(ActionVisitor visitor) {
    visitor.detach(this);
  }
}
