/*
 * Wraps the platform insets callback: converts the insets to WindowInsetsCompat, forwards them to
 * callback, and returns the callback's result as platform insets. Below API 30 it first calls any
 * listener stored in the host view's tag_on_apply_window_listener tag. On that path, insets equal
 * to the last ones are forwarded without the bookkeeping. For new insets it records them and
 * requests another insets pass after the callback.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

/** Adapts platform window insets callbacks to a {@link WindowInsetsListener}. */
final class WindowInsetsListener2 implements View.OnApplyWindowInsetsListener {
  final View hostView;
  final WindowInsetsListener callback;
  /**
   * Insets from the latest full pass. It starts null, so the first call never takes the early
   * return below.
   */
  WindowInsetsCompat lastInsets;

  public WindowInsetsListener2(View hostView, WindowInsetsListener callback) {
    this.hostView = hostView;
    this.callback = callback;
    this.lastInsets = null;
  }

  @Override public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
    WindowInsets insets2;

    WindowInsetsCompat insetsCompat = WindowInsetsCompat.toWindowInsetsCompatForView(insets, view);

    int sdkVer = Build.VERSION.SDK_INT;

    if (sdkVer < 30) {
      View hostView = this.hostView;
      View.OnApplyWindowInsetsListener tag =
          (View.OnApplyWindowInsetsListener) hostView.getTag(R.id.tag_on_apply_window_listener);

      if (tag != null) {
        tag.onApplyWindowInsets(hostView, insets);
      }

      // Repeated insets below API 30 go straight to callback and are returned. lastInsets stays as
      // it was, and requestApplyInsets is not called.
      if (insetsCompat.equals(lastInsets)) {
        WindowInsetsCompat result = callback.onApplyWindowInsets(view, insetsCompat);
        insets2 = result.toWindowInsets();
        return insets2;
      }
    }

    // From API 30 up every call reaches this point, so lastInsets is always refreshed there.
    lastInsets = insetsCompat;

    WindowInsetsCompat result = callback.onApplyWindowInsets(view, insetsCompat);

    int sdkVer2 = Build.VERSION.SDK_INT;

    // Another insets pass is requested only below API 30. Both branches return the callback's
    // result.
    if (!(sdkVer2 >= 30)) {
      view.requestApplyInsets();
      insets2 = result.toWindowInsets();
    } else {
      insets2 = result.toWindowInsets();
    }

    return insets2;
  }
}
