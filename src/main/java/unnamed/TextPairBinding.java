/*
 * Binds a layout of a container, an inner row and two text views without any variables: each full
 * binding pass clears the row's click listener and sets both texts to null. Only bit 0x8 is ever
 * set in this class, by the constructor and by invalidateAll, and each mask in executeBindings
 * includes it, so all three steps run exactly on a full invalidation.
 */
package unnamed;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

public final class TextPairBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;
  public final AppCompatTextView titleView;
  private final LinearLayout container;
  public final AppCompatTextView subtitleView;
  private long dirtyFlags;

  public TextPairBinding(final View view) {
    super(view, 0);
    // There are four tagged views and no id table: slot 0 is the container, 1 the row, 2 the
    // subtitle and 3 the title.
    final Object[] bindings = mapBindings(view, 4, null, null);
    this.dirtyFlags = -1;
    this.rootLayout = ((LinearLayout) bindings[1]);
    this.rootLayout.setTag(null);
    this.titleView = ((AppCompatTextView) bindings[3]);
    this.titleView.setTag(null);
    this.container = ((LinearLayout) bindings[0]);
    this.container.setTag(null);
    this.subtitleView = ((AppCompatTextView) bindings[2]);
    this.subtitleView.setTag(null);
    setRootTag(view);
    synchronized (this) {
          this.dirtyFlags = 0x8L;
        }
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x8L;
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
    long dirtyFlags = 0;
    synchronized(this) {
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
                }

    if ((dirtyFlags & 0x9L) != 0) {
      // Removes, on every full pass, any listener that was put on the row from outside this class.
      this.rootLayout.setOnClickListener(null);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      BindingAdapters.setText(this.titleView, null);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      BindingAdapters.setText(this.subtitleView, null);
    }
  }
}
