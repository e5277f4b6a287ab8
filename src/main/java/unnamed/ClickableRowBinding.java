/*
 * Binds a row made of a label, two inner LinearLayouts and a RelativeLayout container to two
 * values: a visible flag and a click listener. Each setter stores its value and sets its own dirty
 * bit under the object lock (0x1 for visible, 0x4 for the listener), then notifies the property
 * and asks for a rebind; invalidateAll sets 0x10. executeBindings snapshots and clears the bits,
 * then changes only the views whose own bit or the full-invalidate bit is set.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ClickableRowBinding extends ViewDataBinding {
  public final LinearLayout firstRow;
  public final LinearLayout secondRow;
  public final RelativeLayout container;
  protected Boolean visible;
  public final TextView labelView;
  protected View.OnClickListener clickListener;
  private long dirtyFlags;

  public ClickableRowBinding(final View view) {
    super(view, 0);
    // No id table is passed, so only the four tagged views are looked up: slot 0 is the container,
    // slots 1 and 2 are the rows, and slot 3 is the label.
    final Object[] bindings = mapBindings(view, 4, null, null);
    this.dirtyFlags = -1;
    this.labelView = ((TextView) bindings[3]);
    this.labelView.setTag(null);
    this.firstRow = ((LinearLayout) bindings[1]);
    this.firstRow.setTag(null);
    this.secondRow = ((LinearLayout) bindings[2]);
    this.secondRow.setTag(null);
    this.container = ((RelativeLayout) bindings[0]);
    this.container.setTag(null);
    setRootTag(view);
    // Calling invalidateAll here makes the first binding pass apply both values, even if no setter
    // has run yet.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
          if (dirtyFlags != 0) {
            return true;
          }
    }
    return false;
  }

  @Override
  public final void setVariable(final Object variable) {
  }

  public final void setVisible(final Boolean visible) {
    this.visible = visible;
    synchronized(this) {
            // The bit is set inside the lock, so a concurrent executeBindings either sees it now
            // or leaves it for the next pass.
            dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(73);
    super.requestRebind();
  }

  public final void setClickListener(final View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
            dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }

  @Override
  protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
          // Copying and then zeroing under the lock means a setter that runs during this pass
          // marks work for the next pass instead of being lost.
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
                }
    final Boolean visible = this.visible;
    final View.OnClickListener clickListener = this.clickListener;

    int labelViewVISIBLEVISIBLEGONE = 0;
    int secondRowVISIBLEGONE = 0;
    // 0x11 is the visible bit plus the full-invalidate bit.
    final long visibleDiff0 = (dirtyFlags & 0x11L);
    if (visibleDiff0 != 0) {
                boolean bool = safeUnbox(visible);
          if (visibleDiff0 != 0) {
                        if (bool) {
                  dirtyFlags |= 0x140L;
                } else {
                  dirtyFlags |= 0xa0L;
                }
                      }
          // The two views swap: visible true gives the label VISIBLE and secondRow GONE, and false
          // gives the label GONE and secondRow VISIBLE.
          labelViewVISIBLEVISIBLEGONE = bool ? View.VISIBLE : View.GONE;
          secondRowVISIBLEGONE = bool ? View.GONE : View.VISIBLE;
        }
    // 0x14 covers the listener bit and the full-invalidate bit; the same stored listener, null
    // included, goes to all three views.
    if ((dirtyFlags & 0x14L) != 0) {
      this.labelView.setOnClickListener(clickListener);
      this.firstRow.setOnClickListener(clickListener);
      this.secondRow.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      this.labelView.setVisibility(labelViewVISIBLEVISIBLEGONE);
      this.secondRow.setVisibility(secondRowVISIBLEGONE);
    }
  }
}
