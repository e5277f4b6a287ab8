/*
 * Binds a two-line text layout with no data; the title and subtitle views are located, and every
 * rebind only clears the dirty word.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.jacquard.app.ui.view.customviews.JQBoldTextView;
import com.google.jacquard.app.ui.view.customviews.JQTextView;

public final class TextPairBinding2 extends LinearRowBinding {
  private static final SparseIntArray idToIndex;
  static {
    // The subtitle maps to index 1 and the title to 2; index 0 is the root LinearLayout.
    idToIndex = new SparseIntArray();
    idToIndex.put(R.id.subtitle, 1);
    idToIndex.put(R.id.title, 2);
  }

  private long mDirtyFlags = -1L;

  private final LinearLayout rootLayout;

  public TextPairBinding2(View root) {
    super(root);

    final Object[] bindings = mapBindings(root, 3, null, idToIndex);
    JQTextView subtitle = (JQTextView) bindings[1];
    JQBoldTextView title = (JQBoldTextView) bindings[2];
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);

    synchronized(this) {
      // 0x1 is the only flag; it marks the binding as pending until the first executeBindings.
      this.mDirtyFlags = 0x1L;
    }
    this.requestRebind();
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 0x1L;
    }
    this.requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so every change is reported as not handled.
    return false;
  }

  @Override
  public final void setLifecycleOwner(java.lang.Object lifecycleOwner) {
  }

}
