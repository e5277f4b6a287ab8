/*
 * Text view that applies the app's typeface in bold through TypefaceLoader from each of its three
 * constructors, so the font is set whether the view is built in code or inflated from a layout.
 */
package com.google.jacquard.app.ui.view.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import unnamed.TypefaceLoader;

/**
 * Extended text view to enable custom font for the app.
 */
public class JQBoldTextView extends AppCompatTextView {

  public JQBoldTextView(Context context) {
    super(context);
    setBoldFont();
  }

  public JQBoldTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setBoldFont();
  }

  public JQBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setBoldFont();
  }

  /**
   * Sets custom bold font.
   */
  private void setBoldFont() {
    TypefaceLoader.applyGoogleSansFont(this, Typeface.BOLD);
  }
}
