/*
 * Binds a LinearLayout-rooted layout that holds a check box and a label text view, and it has no
 * variables to apply. Construction and invalidateAll set bit 0x2 and ask for a rebind.
 * executeBindings only clears the flags, so hasPendingBindings is true only between those calls.
 */
package unnamed;

import android.support.v7.widget.AppCompatCheckBox;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class CheckboxLabelBinding extends LinearBaseBinding {
  private static final SparseIntArray viewIds = new SparseIntArray();
  private long dirtyFlags;

  static {
    // Slots 1 and 2 of the bindings array come from these ids, and slot 0 becomes the root layout.
    viewIds.put(R.id.checkbox_label_checkbox, 1);
    viewIds.put(R.id.checkbox_label_label_text, 2);
  }
  public CheckboxLabelBinding(final View view) {
    this(view, mapBindings(view, 3, null, viewIds));
  }

  private CheckboxLabelBinding(final View view, final Object[] bindings) {
    super(view, ((LinearLayout) bindings[0]));
    // The check box and label are cast only to check their types and are not kept in fields.
    final AppCompatCheckBox checkBox = (AppCompatCheckBox) bindings[1];
    final TextView labelText = (TextView) bindings[2];
    // -1 marks every bit until the synchronized block below narrows the flags to 0x2.
    this.dirtyFlags = -1;
    this.rootLayout.setTag(null);
    setRootTag(view);
    synchronized (this) {
          this.dirtyFlags = 0x2L;
        }
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x2L;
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
  protected final void executeBindings() {
    synchronized(this) {
          this.dirtyFlags = 0;
                }
  }
}
