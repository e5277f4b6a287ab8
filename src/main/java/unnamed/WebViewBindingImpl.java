package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Binds no variables: executeBindings() only clears the first-binding bit 0x1, so hasPendingBindings() is true only before the
 * first pass.
 */
public final class WebViewBindingImpl extends WebViewBinding2 {
  private static final SparseIntArray sViewsWithIds;

  private long dirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.web_view, 1);
    // The web view fills slot 1 and the back icon slot 2, matching the casts in the private
    // constructor.
    sViewsWithIds.put(R.id.article_back_button, 2);
  }

  public WebViewBindingImpl(View root) {
    this(root, mapBindings(root, 3, null, sViewsWithIds));
  }

  private WebViewBindingImpl(View root,Object[] bindings) {
    super(root
    ,((ImageView) bindings[2])
    ,((WebView) bindings[1])
    ,((FrameLayout) bindings[0]));
    this.webContainer.setTag(null);
    setRootTag(root);
    synchronized(this) {
      dirtyFlags = 1L;
    }
    o();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void setVariable(Object variable) {
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    o();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
