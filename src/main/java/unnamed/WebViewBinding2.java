/*
 * Declares a web page screen's icon, web view and container with no bound variables; the
 * implementation registers no observable fields, matching the 0 passed up.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

public abstract class WebViewBinding2 extends ViewDataBinding {
  public final ImageView icon;

  public final WebView webView;

  public final FrameLayout webContainer;

  protected WebViewBinding2(View _root, ImageView icon, WebView webView,
      FrameLayout webContainer) {
    super(_root, 0);
    this.icon = icon;
    this.webView = webView;
    this.webContainer = webContainer;
  }
}
