package com.google.jacquard.app.ui.view.wardrobe;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.jacquard.app.R;

import java.lang.ref.WeakReference;
import java.util.List;

import unnamed.DrawerListener;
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
  public WeakReference<DrawerListener> drawerListenerRef = new WeakReference<>(null);

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    drawerContainer = (JacquardDrawerContainer) findViewById(R.id.jacquardDrawerContainer);
    DrawerListener compatDrawerListener =
        new DrawerListenerProxy(this);
    // Replace the previously set drawer listener with the new one.
    DrawerListener previousListener = f;
    // Removing whatever f holds from g keeps at most one proxy from this method registered across
    // repeated inflates.
    if (previousListener != null) {
      List<DrawerListener> listeners = g;
      if (listeners != null) {
        listeners.remove(previousListener);
      }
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
