/*
 * Button that applies the app's typeface in normal style through TypefaceLoader from each of its
 * three constructors, so the font holds both when built in code and when inflated from a layout.
 */
package com.google.jacquard.app.ui.view.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import unnamed.TypefaceLoader;

/** Extended button to enable custom font for the app. */
public class JQButton extends AppCompatButton {

  public JQButton(Context context) {
    super(context);
    setButtonFont();
  }

  public JQButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    setButtonFont();
  }

  public JQButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setButtonFont();
  }

  /** Sets custom default font. */
  private void setButtonFont() {
    TypefaceLoader.applyGoogleSansFont(this, Typeface.NORMAL);
  }
}
