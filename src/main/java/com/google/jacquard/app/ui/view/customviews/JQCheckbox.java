/*
 * Checkbox that gets the app's typeface in normal style from TypefaceLoader in each of its three
 * constructors, so the label font is the same whether the widget is made in code or inflated.
 */
package com.google.jacquard.app.ui.view.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

import unnamed.TypefaceLoader;

/**
 * Extended checkbox widget to enable custom font for the app.
 */
public class JQCheckbox extends AppCompatCheckBox {

  public JQCheckbox(Context context) {
    super(context);
    setCheckboxFont();
  }

  public JQCheckbox(Context context, AttributeSet attrs) {
    super(context, attrs);
    setCheckboxFont();
  }

  public JQCheckbox(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setCheckboxFont();
  }

  /** Sets custom default font. */
  private void setCheckboxFont() {
    TypefaceLoader.applyGoogleSansFont(this, Typeface.NORMAL);
  }
}
