package com.google.jacquard.app.ui.view.wardrobe;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.jacquard.app.R;

import java.lang.ref.WeakReference;

import unnamed.DrawerEventListener;
import unnamed.DrawerListenerProxy;

/** {@link DrawerLayout} that installs its own drawer listener once inflated. */
public class JacquardDrawerLayout extends DrawerLayout {

  /**
   * Set in onFinishInflate; null before inflation or when the layout has no view with that id.
   */
  public JacquardDrawerContainer drawerContainer;

  /**
   * Starts as an empty reference rather than null, so get() returns null instead of throwing
   * before any listener is stored.
   */
  public WeakReference<DrawerEventListener> drawerListenerRef = new WeakReference<>(null);

  /** The proxy that onFinishInflate registered last. */
  private DrawerEventListener f;

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    drawerContainer = (JacquardDrawerContainer) findViewById(R.id.jacquardDrawerContainer);
    DrawerEventListener compatDrawerListener =
        new DrawerListenerProxy(this);
    // Replace the previously set drawer listener with the new one.
    DrawerEventListener previousListener = f;
    // Removing whatever f holds keeps at most one proxy from this method registered across
    // repeated inflates.
    if (previousListener != null) {
      removeDrawerListener(previousListener);
    }
    addDrawerListener(compatDrawerListener);
    // Remembered so the next call can remove it before adding another.
    f = compatDrawerListener;
  }

  public JacquardDrawerLayout(Context context) {
    super(context);
  }

  public JacquardDrawerLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public JacquardDrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
