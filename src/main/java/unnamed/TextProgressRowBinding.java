package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class TextProgressRowBinding extends TextProgressBinding {
  /**
   * Filled by the static block below, before any constructor can read it, and maps the two ids to
   * slots 1 and 2.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1L;
  private final LinearLayout container;

  static {
    sViewsWithIds.put(R.id.text_progress_row_text_view, 1);
    sViewsWithIds.put(R.id.text_progress_row_progress_bar, 2);
  }

  @SuppressWarnings("ConstantConditions")
  @Override
  protected final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  @SuppressWarnings("ConstantConditions")
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }

    o();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setVariable(Object owner) {
  }

  public TextProgressRowBinding(View view) {
    // Three slots are mapped: 0 container, 1 text view, 2 progress bar.
    this(view, mapBindings(view, 3, null, sViewsWithIds));
  }

  private TextProgressRowBinding(View view, Object[] bindings) {
    super(view, (android.widget.TextView) bindings[1], (android.widget.ProgressBar) bindings[2]);

    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);

    setRootTag(view);

    invalidateAll();
  }
}
