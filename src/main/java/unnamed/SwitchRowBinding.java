/*
 * Binds a switch row to four values: label, checked state, toggle model and description. Each
 * setter stores the value in the base-class field and sets its own dirty bit under the object lock
 * (label 0x1, checked 0x2, model 0x4, description 0x8), then notifies the property and asks for a
 * rebind; invalidateAll sets 0x10. executeBindings snapshots and clears the bits, then updates
 * only the views whose own bit or 0x10 is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.jacquard.app.ui.customviews.JQSwitchButton;

public final class SwitchRowBinding extends SwitchRowBaseBinding {
  private static final SparseIntArray viewIds = new SparseIntArray();
  private long dirtyFlags;

  static {
    // Only the icon needs an id; slots 0 to 2 are the row, title and switch, as the casts below
    // show.
    viewIds.put(R.id.icon_view, 3);
  }
  public SwitchRowBinding(final View view) {
    this(view, mapBindings(view, 4, null, viewIds));
  }

  private SwitchRowBinding(final View view, final Object[] bindings) {
    super(view, ((LinearLayout) bindings[0]), ((JQSwitchButton) bindings[2]), ((TextView) bindings[1]));
    // The icon is cast only to check its type and is not kept.
    final ImageView iconView = (ImageView) bindings[3];
    this.dirtyFlags = -1;
    this.rowLayout.setTag(null);
    this.switchButton.setTag(null);
    this.titleView.setTag(null);
    setRootTag(view);
    // This runs after the base constructor has assigned the three views, so the first pass can
    // reach all of them.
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
  protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final void setVariable(final Object variable) {
  }

  @Override
  public final void setLabel(final String label) {
    this.label = label;
    synchronized(this) {
            dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(81);
    super.requestRebind();
  }

  @Override
  public final void setModel(final ToggleListener model) {
    this.model = model;
    synchronized(this) {
            dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }

  @Override
  public final void setChecked(final Boolean checked) {
    this.checked = checked;
    synchronized(this) {
            dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public final void setDescription(final String description) {
    this.description = description;
    synchronized(this) {
            dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
          dirtyFlags = this.dirtyFlags;
          // Copying and then zeroing under the lock lets setters that run during this pass mark
          // work for the next pass.
          this.dirtyFlags = 0;
                }
    final String label = this.label;
    final Boolean checked = this.checked;
    final ToggleListener model = this.model;
    final String description = this.description;

    // The && short-circuit skips unboxing unless the checked bit or 0x10 is dirty. For example, a
    // pass with only the label bit set leaves this value false and the switch untouched, because
    // the switch write uses the same 0x12 mask.
    final boolean checkedSwitchButtonIsCheckedViewGetIsCheckedViews = ((dirtyFlags & 0x12L) != 0) && (safeUnbox(checked));
    if ((dirtyFlags & 0x18L) != 0) {
      // The description becomes the row's content description, not the switch's.
      this.rowLayout.setContentDescription(description);
    }
    if ((dirtyFlags & 0x12L) != 0) {
                this.switchButton.setChecked(checkedSwitchButtonIsCheckedViewGetIsCheckedViews);
              }
    if ((dirtyFlags & 0x14L) != 0) {
      // 0x14 is the model bit plus the full-invalidate bit; a null model is passed on as well.
      JQSwitchButton.setToggleListener(this.switchButton, model);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      BindingAdapters.setText(this.titleView, label);
    }
  }
}
