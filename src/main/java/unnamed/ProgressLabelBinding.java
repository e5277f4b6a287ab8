package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class ProgressLabelBinding extends ViewDataBinding {
  public final TextView titleView;
  public final ProgressBar progressBar;
  private long mDirtyFlags = -1L;
  private final LinearLayout container;
  private final TextView labelView;

  @SuppressWarnings("ConstantConditions")
  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }

    final String title = this.title;
    final Integer progress = this.progress;
    final String label = this.label;
    final Integer max = this.max;

    // 18 is 16|2 and 24 is 16|8. For example, after setProgress alone dirty is 2: safeProgress is
    // computed, and safeMax stays 0 but is never used, because 2&24 is 0.
    final int safeProgress = (dirtyFlags & 18L) != 0L ? ViewDataBinding.safeUnbox(progress) : 0;
    final int safeMax = (dirtyFlags & 24L) != 0L ? ViewDataBinding.safeUnbox(max) : 0;

    // 17 is 16|1 for the title, and 20 below is 16|4 for the label.
    if ((dirtyFlags & 17L) != 0L) {
      BindingAdapters.setText(titleView, title);
    }

    // Max first, so a progress above the old max is not clamped to it.
    if ((dirtyFlags & 24L) != 0L) {
      progressBar.setMax(safeMax);
    }

    if ((dirtyFlags & 18L) != 0L) {
      progressBar.setProgress(safeProgress);
    }

    if ((dirtyFlags & 20L) != 0L) {
      BindingAdapters.setText(labelView, label);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 16L;
    }

    o();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setVariable(Object lifecycleOwner) {
  }

  protected String title;

  /**
   * Setter bits: title 1, progress 2, label 4, max 8. Together with 16 they make up the masks in
   * executeBindings().
   */
  public final void setTitle(String title) {
    this.title = title;

    synchronized (this) {
      this.mDirtyFlags |= 1L;
    }

    notifyPropertyChanged(8);
    super.o();
  }

  protected Integer progress;

  public final void setProgress(Integer progress) {
    this.progress = progress;

    synchronized (this) {
      this.mDirtyFlags |= 2L;
    }

    notifyPropertyChanged(47);
    super.o();
  }

  protected String label;

  public final void setLabel(String label) {
    this.label = label;

    synchronized (this) {
      this.mDirtyFlags |= 4L;
    }

    notifyPropertyChanged(39);
    super.o();
  }

  protected Integer max;

  public final void setMax(Integer max) {
    this.max = max;

    synchronized (this) {
      this.mDirtyFlags |= 8L;
    }

    notifyPropertyChanged(19);
    super.o();
  }

  public ProgressLabelBinding(View view) {
    // Four slots are mapped: 0 container, 1 label, 2 title, 3 progress bar.
    this(view, mapBindings(view, 4, null, null));
  }

  private ProgressLabelBinding(View view, Object[] bindings) {
    super(view, 0);

    this.titleView = (android.widget.TextView) bindings[2];
    this.progressBar = (android.widget.ProgressBar) bindings[3];
    this.titleView.setTag(null);
    this.progressBar.setTag(null);
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    this.labelView = (android.widget.TextView) bindings[1];
    this.labelView.setTag(null);

    setRootTag(view);

    // This replaces the starting -1 with 16, so the first pass writes all four views, including
    // values that were never set.
    invalidateAll();
  }
}
