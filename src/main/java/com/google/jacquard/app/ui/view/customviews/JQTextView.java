/*
 * Text view that sets the app's typeface in normal style through TypefaceLoader in each of its
 * three constructors, covering both code-built and inflated instances.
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
public class JQTextView extends AppCompatTextView {

  public JQTextView(Context context) {
    super(context);
    setTextFont();
  }

  public JQTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setTextFont();
  }

  public JQTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setTextFont();
  }

  /** Sets custom default font. */
  private void setTextFont() {
    TypefaceLoader.applyGoogleSansFont(this, Typeface.NORMAL);
  }
}
