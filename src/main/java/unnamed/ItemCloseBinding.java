/*
 * Binds a row that holds a close button and an included close-button layout, and passes one click
 * listener to both. setClickListener() stores the listener and sets bit 0x2, and invalidateAll()
 * sets 0x8 for a full rebind. executeBindings() pushes the listener when either bit is set and
 * always runs the nested binding's pending work. hasPendingBindings() counts that nested work too.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemCloseBinding extends ItemCloseBase {

  private static final IncludedLayoutsRecord sIncludes;

  static {
    // The include places close_button_layout's binding in slot 3 of the four-slot array, which the
    // constructor keeps as closeBinding.
    sIncludes = new IncludedLayoutsRecord(4);
    sIncludes.setIncludes(1, new String[] {"close_button_layout"},
        new int[] {3},
        new int[] {R.layout.close_button_layout});
  }

  private long mDirtyFlags = -1L;

  private final LinearLayout topContainer;

  private final LinearLayout bottomContainer;

  private final FrameClickBinding closeBinding;

  public ItemCloseBinding(View root) {
    this(root, mapBindings(root, 4, sIncludes, null));
  }

  private ItemCloseBinding(View root, Object[] bindings) {
    super(root
        , (TextView) bindings[2]
    );
    this.topContainer = (LinearLayout) bindings[0];
    this.topContainer.setTag(null);
    this.bottomContainer = (LinearLayout) bindings[1];
    this.bottomContainer.setTag(null);
    // closeBinding must be assigned before invalidateAll() runs at the end of the constructor,
    // because that call invalidates the nested binding as well.
    this.closeBinding = (FrameClickBinding) bindings[3];
    setContainedBinding(this.closeBinding);

    this.closeButton.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (closeBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setClickListener(View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(63);
    super.o();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = this.clickListener;
    // 0xA is 0x8 or 0x2. Example: after setClickListener() alone the flags are 0x2, so both the
    // nested binding and closeButton get the new listener.
    if ((dirtyFlags & 0xAL) != 0) {
      this.closeBinding.setClickListener(clickListener);

      this.closeButton.setOnClickListener(clickListener);
    }
    closeBinding.executePendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    // This binding's flags are reset before the nested binding's invalidateAll() and this binding's o() run.
    closeBinding.invalidateAll();
    o();
  }

  @Override
  public void setUnusedVariable() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setVariable(Object lifecycleOwner) {
  }
}
