package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsCompat {
  public static WindowInsetsCompat CONSUMED;

  private final WindowInsetsImpl2 mImpl;

  /**
   * Shrinks each side by the given amount and clamps at zero. A left of 10 inset by 4 gives 6, and
   * inset by 15 gives 0. Negative amounts grow the side.
   */
  static Insets insetInsets(Insets insets, int left, int top, int right, int bottom) {
    int l = Math.max(0, insets.left - left);
    int t = Math.max(0, insets.top - top);
    int r = Math.max(0, insets.right - right);
    int b = Math.max(0, insets.bottom - bottom);
    // Returns the same instance when no side changed, so callers can compare by reference.
    return (l == insets.left && t == insets.top && r == insets.right && b == insets.bottom) ? insets
        : Insets.of(l, t, r, b);
  }

  public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets windowInsets) {
    return toWindowInsetsCompatForView(windowInsets, null /* view */);
  }

  /**
   * windowInsets must not be null. Root insets and root view are set only for an attached view; a
   * null or detached view leaves them unset.
   */
  public static WindowInsetsCompat toWindowInsetsCompatForView(WindowInsets windowInsets, View view) {
    CompatHelper.requireNonNull(windowInsets);
    WindowInsetsCompat wic = new WindowInsetsCompat(windowInsets);
    if (view != null) {
      if (view.isAttachedToWindow()) {
        wic.setRootWindowInsets(toWindowInsetsCompat(view.getRootWindowInsets()));
        wic.setRootView(view.getRootView());
      }
    }
    return wic;
  }

  /** Returns the bottom system window inset. */
  @Deprecated
  public int getSystemWindowInsetBottom() {
    return mImpl.getInsetsType().bottom;
  }

  /** Returns the left system window inset. */
  @Deprecated
  public int getSystemWindowInsetLeft() {
    return mImpl.getInsetsType().left;
  }

  /** Returns the right system window inset. */
  @Deprecated
  public int getSystemWindowInsetRight() {
    return mImpl.getInsetsType().right;
  }

  /** Returns the top system window inset. */
  @Deprecated
  public int getSystemWindowInsetTop() {
    return mImpl.getInsetsType().top;
  }

  @Deprecated
  public Insets getSystemWindowInsets() {
    return mImpl.getInsetsType();
  }

  @Deprecated
  public Insets getStableInsets() {
    return mImpl.getStableInsets();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof WindowInsetsCompat)) return false;

    WindowInsetsCompat that = (WindowInsetsCompat) o;

    // Two wrappers are equal when their implementations are, with nulls handled on both sides.
    return ObjectUtils.equalsNullSafe(mImpl, that.mImpl);
  }

  @Deprecated
  public Insets getInsets() {
    return mImpl.getInsetsType();
  }

  @Override
  public int hashCode() {
    WindowInsetsImpl2 impl = this.mImpl;
    // Keeps hashCode consistent with the null-safe equals: a null implementation hashes to 0.
    if (impl == null) {
      return 0;
    }
    return impl.hashCode();
  }

  @Deprecated
  public WindowInsetsCompat consumeStableInsets() {
    return mImpl.consumeStableInsets();
  }

  @Deprecated
  public WindowInsetsCompat consumeSystemWindowInsets() {
    return mImpl.consumeSystemWindowInsets();
  }

  @Deprecated
  public WindowInsetsCompat consumeDisplayCutout() {
    return mImpl.consumeDisplayCutout();
  }

  /**
   * Returns these insets inset by the given amounts.
   *
   * @param left the amount to inset from the left.
   * @param top the amount to inset from the top.
   * @param right the amount to inset from the right.
   * @param bottom the amount to inset from the bottom.
   * @return the inset window insets.
   */
  public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
    return mImpl.inset(left, top, right, bottom);
  }

  /**
   * Returns a copy of this {@link WindowInsetsCompat} with the system window insets replaced with
   * the given values.
   */
  @Deprecated
  public WindowInsetsCompat replaceSystemWindowInsets(int left, int top, int right, int bottom) {
    // Builds a new instance through a holder instead of changing this one.
    InsetsHolder holder = new InsetsHolder(this);
    holder.applyInsets(Insets.of(left, top, right, bottom));
    return holder.getInsets();
  }

  /** Returns the platform {@link WindowInsets}, or null if there is none. */
  public WindowInsets toWindowInsets() {
    // Only implementations of type WindowInsetsApi20Impl hold platform insets; any other yields
    // null.
    if (mImpl instanceof WindowInsetsApi20Impl) {
        WindowInsetsApi20Impl compat = (WindowInsetsApi20Impl) mImpl;
        return compat.platformInsets;
    }
    return null;
  }

  public void setRootView(View root) {
    mImpl.consumeView(root);
  }

  public void setTypeInsets(Insets insets[]) {
    mImpl.onDetach();
  }

  public void setRootWindowInsets(WindowInsetsCompat wInsets) {
    mImpl.onAttach(wInsets);
  }

  public void setSystemWindowInsets(Insets insets) {
    mImpl.setStableInsets(insets);
  }

  public boolean isRound() {
    return mImpl.isConsumed();
  }

  private WindowInsetsCompat(WindowInsets insets) {
      // Picks the implementation by SDK level, newest first: 30 and up, then 29, then 28, then the
      // fallback for anything older. No platform insets (a copy of null) give the empty one.
      if (insets == null) {
          mImpl = new WindowInsetsImpl2(this);
      } else if (Build.VERSION.SDK_INT >= 30) {
          mImpl = new WindowInsetsConsumedImpl(this, insets);
      } else if (Build.VERSION.SDK_INT >= 29) {
          mImpl = new WindowInsetsApi29Impl(this, insets);
      } else if (Build.VERSION.SDK_INT >= 28) {
          mImpl = new DisplayCutoutInsets(this, insets);
      } else {
          mImpl = new StableWindowInsets(this, insets);
      }
  }

static {
  // CONSUMED is chosen once, at class load, using the same SDK 30 split as the constructor.
  if (Build.VERSION.SDK_INT >= 30) {
    CONSUMED = WindowInsetsConsumedImpl.CONSUMED_INSETS;
  } else {
    CONSUMED = WindowInsetsImpl2.CONSUMED_INSETS;
  }
}
  /** Copies src's platform, stable and root insets; a null source gives empty insets. */
  public WindowInsetsCompat(WindowInsetsCompat src) {
    this(src == null ? null : src.toWindowInsets());
    if (src != null && src.mImpl instanceof WindowInsetsApi20Impl) {
      setSystemWindowInsets(src.getStableInsets());
      setRootWindowInsets(((WindowInsetsApi20Impl) src.mImpl).rootInsets);
    }
  }
}
