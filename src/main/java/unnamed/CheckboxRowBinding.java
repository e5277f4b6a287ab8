/*
 * Binds a checkbox row with title, subtitle, trailing label and divider, tracking four observables
 * through bits 0x1 to 0x8. A change sets its bit, invalidateAll sets 0x40, and executeBindings
 * refreshes only the views whose mask meets the pending bits. Every refresh here writes fixed
 * values: null text, a null click listener and an unchecked box.
 */
package unnamed;

import android.support.v7.widget.AppCompatCheckBox;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.jacquard.app.ui.view.customviews.JQTextView;

public final class CheckboxRowBinding extends BaseTextRowBinding {
  private static final SparseIntArray idToIndex;
  static {
    idToIndex = new SparseIntArray();
    // Only the divider is found through this id map, at index 5; the views at indices 0 to 4 are
    // cast without an id entry.
    idToIndex.put(R.id.divider, 5);
  }

  private long mDirtyFlags = -1L;

  public CheckboxRowBinding(View root) {
    // The array is built in the argument so the base class receives its five views before this
    // constructor body runs.
    this(root, mapBindings(root, 6, null, idToIndex));
  }

  private CheckboxRowBinding(View root, Object[] bindings) {
    super(root, (JQTextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (RelativeLayout) bindings[0], (AppCompatCheckBox) bindings[1]);
    FrameLayout divider = (FrameLayout) bindings[5];

    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    this.trailingLabelText.setTag(null);
    this.rowLayout.setTag(null);
    this.checkBox.setTag(null);

    setRootTag(root);

    synchronized(this) {
      // 0x40 is in every mask tested in executeBindings, so the first rebind updates every view.
      this.mDirtyFlags = 0x40L;
    }
    this.requestRebind();
  }

  @Override
  protected final void executeBindings() {
    // Copying and zeroing the flags under the lock means a change arriving during the rebind sets
    // a fresh bit for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }

    // Example: a title change alone sets 0x1; it passes 0x6f and 0x61 but not 0x62, 0x64 or 0x68,
    // so only slot 0 and titleText are refreshed.
    if ((dirtyFlags & 0x6fL) != 0) {


      if ((dirtyFlags & 0x61L) != 0) {

        updateRegistration(0, null);
      }
      if ((dirtyFlags & 0x62L) != 0) {

        updateRegistration(1, null);
      }
      if ((dirtyFlags & 0x64L) != 0) {

        updateRegistration(2, null);
      }
      if ((dirtyFlags & 0x68L) != 0) {

        updateRegistration(3, null);
      }
    }
    // batch finished

      if ((dirtyFlags & 0x64L) != 0) {

        TextViewBindingAdapter.setText(this.subtitleText, null);
      }
      if ((dirtyFlags & 0x61L) != 0) {

        TextViewBindingAdapter.setText(this.titleText, null);
      }
      if ((dirtyFlags & 0x68L) != 0) {

        TextViewBindingAdapter.setText(this.trailingLabelText, null);
      }
      // Only bits 0x10 or 0x40 reach the click listener; observable changes never touch it.
      if ((dirtyFlags & 0x50L) != 0) {

        // read null
        this.rowLayout.setOnClickListener(null);
      }
      if ((dirtyFlags & 0x62L) != 0) {

        CompoundButtonAdapters.setChecked(this.checkBox, false);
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
      this.mDirtyFlags = 0x40L;
    }
    this.requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 to 3 match the updateRegistration calls above and map to bits 0x1, 0x2, 0x4 and 0x8.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleModelTitle((ObservableField) object, fieldId);
      case 1 :
        return onChangeTitleModelCyclical((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeTitleModelSubtitle((ObservableField) object, fieldId);
      case 3 :
        return onChangeTitleModelTrailingLabel((ObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleModelTitle(ObservableField titleModelTitle, int fieldId) {
    // Only fieldId 0 marks the bit; any other id returns false and leaves the flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleModelCyclical(ObservableBoolean titleModelCyclical, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleModelSubtitle(ObservableField titleModelSubtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleModelTrailingLabel(ObservableField titleModelTrailingLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  @Override
  public final void setLifecycleOwner(java.lang.Object lifecycleOwner) {
  }

}
