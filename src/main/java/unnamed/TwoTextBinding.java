/*
 * Binds a title string and a subtitle string to two text views in a LinearLayout. setTitle sets
 * bit 0x1 and setSubtitle sets 0x4, each under the object lock before it notifies and asks for a
 * rebind; invalidateAll sets 0x8. executeBindings snapshots and clears the bits, and rewrites a
 * text view only when its own bit or 0x8 is set.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TwoTextBinding extends ViewDataBinding {
  private final TextView subtitleView;
  private final TextView titleView;
  private final LinearLayout container;
  protected String title;
  protected String subtitle;
  private long dirtyFlags;

  public TwoTextBinding(final View view) {
    super(view, 0);
    // There are three tagged views and no id table: slot 0 is the container, 1 the title and 2 the
    // subtitle.
    final Object[] bindings = mapBindings(view, 3, null, null);
    this.dirtyFlags = -1;
    this.container = ((LinearLayout) bindings[0]);
    this.container.setTag(null);
    this.titleView = ((TextView) bindings[1]);
    this.titleView.setTag(null);
    this.subtitleView = ((TextView) bindings[2]);
    this.subtitleView.setTag(null);
    setRootTag(view);
    // Makes the first pass write both texts, which are null if no setter has run yet.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 0x8L;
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

  public final void setSubtitle(final String subtitle) {
    this.subtitle = subtitle;
    synchronized(this) {
            dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }

  public final void setTitle(final String title) {
    this.title = title;
    synchronized(this) {
            dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
                }
    final String title = this.title;
    final String subtitle = this.subtitle;
    // 0x9 is the title bit plus 0x8, and 0xc below is the subtitle bit plus 0x8. For example, a
    // setSubtitle call on its own leaves the title view untouched.
    if ((dirtyFlags & 0x9L) != 0) {
      BindingAdapters.setText(this.titleView, title);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      BindingAdapters.setText(this.subtitleView, subtitle);
    }
  }
}
