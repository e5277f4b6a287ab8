package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class QuadTextBinding extends ImageTextsBinding {
  private static final android.util.SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  private final LinearLayout container;
  private final TextView text1;
  private final TextView text2;
  private final TextView text3;
  private final TextView text4;

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }

    final View.OnClickListener clickListener = this.clickListener;

    // 3 is 1|2, so the listener is reapplied both after setClickListener and on a full refresh.
    if ((dirtyFlags & 3L) != 0L) {
      image.setOnClickListener(clickListener);
    }

    // For example, after setClickListener alone dirty is 1, and 1&2 = 0, so the four texts are
    // left as they are.
    if ((dirtyFlags & 2L) != 0L) {
      // Each text formats quad_text_item through its own view's resources, with its position from
      // 1 to 4 as the argument.
      BindingAdapters.setText(text1, text1.getResources().getString(R.string.quad_text_item, Integer.valueOf(1)));
      BindingAdapters.setText(text2, text2.getResources().getString(R.string.quad_text_item, Integer.valueOf(2)));
      BindingAdapters.setText(text3, text3.getResources().getString(R.string.quad_text_item, Integer.valueOf(3)));
      BindingAdapters.setText(text4, text4.getResources().getString(R.string.quad_text_item, Integer.valueOf(4)));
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
      this.mDirtyFlags = 2L;
    }
    o();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setVariable(Object lifecycleOwner) {
  }

  @SuppressWarnings("ConstantConditions")
  @Override
  public final void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;

    synchronized (this) {
      this.mDirtyFlags |= 1L;
    }

    notifyPropertyChanged(63);
    super.o();
  }

  public QuadTextBinding(View view) {
    // Nine slots are mapped: 0 container, 1 image, 2 to 5 the numbered texts, and 6 to 8 the texts
    // found by id; slots 7 and 8 become titleText and helpText.
    this(view, mapBindings(view, 9, null, sViewsWithIds));
  }

  private QuadTextBinding(View view, Object[] bindings) {
    super(view, (android.widget.ImageView) bindings[1],
        (TextView) bindings[7], (TextView) bindings[8]);
    TextView label = (TextView) bindings[6];

    this.image.setTag(null);
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    this.text1 = (android.widget.TextView) bindings[2];
    this.text1.setTag(null);
    this.text2 = (android.widget.TextView) bindings[3];
    this.text2.setTag(null);
    this.text3 = (android.widget.TextView) bindings[4];
    this.text3.setTag(null);
    this.text4 = (android.widget.TextView) bindings[5];
    this.text4.setTag(null);

    setRootTag(view);

    synchronized (this) {
      // This is the value invalidateAll writes, so the first pass applies the listener (null until
      // one is set) and the four texts.
      this.mDirtyFlags = 2L;
    }
    o();
  }

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.text1, 6);
    sViewsWithIds.put(R.id.text2, 7);
    sViewsWithIds.put(R.id.text3, 8);
  }
}
