package unnamed;

import android.view.View;
import android.widget.TextView;

public final class TripleTextBinding extends ViewDataBinding {
  public final TextView firstText;
  public final TextView secondText;
  public final TextView thirdText;
  private long mDirtyFlags;

  public TripleTextBinding(View[] roots) {
    this(roots, mapBindings(roots, 3, null, null));
  }

  private TripleTextBinding(View[] roots, Object[] bindings) {
    super(roots[0], 0);

    // The slots run in reverse order: slot 2 is firstText and slot 0 is thirdText.
    this.firstText = (TextView) bindings[2];
    this.secondText = (TextView) bindings[1];
    this.thirdText = (TextView) bindings[0];
    // Overwritten with 4 by the invalidateAll call at the end of this constructor.
    this.mDirtyFlags = -1L;

    firstText.setTag(null);
    secondText.setTag(null);
    thirdText.setTag(null);

    setRootTag(roots);
    invalidateAll();
  }

  protected Integer number;

  public final void setNumber(Integer number) {
    this.number = number;

    synchronized (this) {
      this.mDirtyFlags |= 2L;
    }

    notifyPropertyChanged(25);
    super.o();
  }

  protected View.OnClickListener clickListener;

  public final void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;

    synchronized (this) {
      this.mDirtyFlags |= 1L;
    }

    notifyPropertyChanged(74);
    super.o();
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }

    final Integer number = this.number;
    final View.OnClickListener clickListener = this.clickListener;

    // 6 is 4|2 and 5 is 4|1. For example, after setClickListener alone dirty is 1: 1&6 = 0, so
    // visibility is left as it is, and 1&5 = 1, so the listener is reapplied.
    final int safeNumber = (dirtyFlags & 6L) != 0L ? ViewDataBinding.safeUnbox(number) : 0;

    if ((dirtyFlags & 5L) != 0L) {
      firstText.setOnClickListener(clickListener);
    }

    if ((dirtyFlags & 6L) != 0L) {
      // The number is passed straight to setVisibility on all three views, so it serves as a
      // visibility value rather than as text.
      firstText.setVisibility(safeNumber);
      secondText.setVisibility(safeNumber);
      thirdText.setVisibility(safeNumber);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 4L;
    }

    o();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setVariable(Object owner) {}
}
