/*
 * Binds a TitleSubtitleState item to a title text view and an icon image view: the item's primary
 * text becomes the title, and its secondary text is used as an image URL for the icon. The item's
 * two ObservableFields are watched through registration slots 0 (secondary) and 1 (primary).
 * onFieldChange marks bit 0x1 or 0x2 when they change, setItem marks 0x4, and invalidateAll marks
 * 0x8. executeBindings snapshots and clears the bits, re-registers the fields it reads and updates
 * only the views whose inputs changed.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class IconTextBinding extends ViewDataBinding {
  public final TextView titleView;
  protected TitleSubtitleState item;
  public final ImageView iconView;
  private final LinearLayout container;
  private long dirtyFlags;

  public IconTextBinding(final View view) {
    // The 2 matches the two local field ids, 0 and 1, used by onFieldChange and
    // updateRegistration.
    super(view, 2);
    final Object[] bindings = mapBindings(view, 3, null, null);
    this.dirtyFlags = -1;
    this.titleView = ((TextView) bindings[2]);
    this.titleView.setTag(null);
    this.iconView = ((ImageView) bindings[1]);
    this.iconView.setTag(null);
    this.container = ((LinearLayout) bindings[0]);
    this.container.setTag(null);
    setRootTag(view);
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
  public final void setVariable(final Object variable) {
    // Any object that is not a TitleSubtitleState fails the cast with ClassCastException, while
    // null passes through to setItem.
    setItem((TitleSubtitleState) variable);
  }

  public final void setItem(final TitleSubtitleState item) {
    this.item = item;
    synchronized(this) {
            dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Any other localFieldId is ignored and reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeItemSecondaryText((ObservableField) object, fieldId);
      case 1 :
        return onChangeItemPrimaryText((ObservableField) object, fieldId);
    }
    return false;
  }

  private boolean onChangeItemPrimaryText(final ObservableField ItemPrimaryText, final int fieldId) {
    // Only fieldId 0 marks the title dirty; other ids return false and leave the flags alone.
    if (fieldId == 0) {
            synchronized(this) {
                      dirtyFlags |= 0x2L;
                    }
            return true;
          }
    return false;
  }

  private boolean onChangeItemSecondaryText(final ObservableField ItemSecondaryText, final int fieldId) {
    if (fieldId == 0) {
            synchronized(this) {
                      dirtyFlags |= 0x1L;
                    }
            return true;
          }
    return false;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    String itemSecondaryText = null;
    String itemPrimaryText = null;
    synchronized(this) {
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
                }
    final TitleSubtitleState item = this.item;

    if ((dirtyFlags & 0xfL) != 0) {

      // 0xd is the full-invalidate, item and secondary-field bits, and 0xe below is the same with
      // the primary-field bit instead. For example, a change to only the secondary field sets 0x1,
      // so this block runs and the primary block is skipped.
      if ((dirtyFlags & 0xdL) != 0) {
                  final ObservableField itemSecondaryTextField = (item != null ? item.secondaryText : null);
                  // Points slot 0 at the current item's secondary field, or at null when there is
                  // no item.
                  updateRegistration(0, itemSecondaryTextField);
                  if (itemSecondaryTextField != null) {
                    itemSecondaryText = (String) itemSecondaryTextField.mValue;
                  }
                }
      if ((dirtyFlags & 0xeL) != 0) {
                  final ObservableField itemPrimaryTextField = (item != null ? item.primaryText : null);
                  updateRegistration(1, itemPrimaryTextField);
                  if (itemPrimaryTextField != null) {
                    itemPrimaryText = (String) itemPrimaryTextField.mValue;
                  }
                }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // With no item or no field, the text stays null and is still passed to setText.
      BindingAdapters.setText(this.titleView, itemPrimaryText);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      final ImageView imageView = this.iconView;
      final String url = (itemSecondaryText);
      // Strings that isValidUrl rejects load nothing and leave the icon showing whatever it
      // already had.
      if (JacquardUtils.isValidUrl(url)) {
        ((ImageRequest) ((ImageRequest) ImageLoader.with(imageView.getContext()).load(url).asBitmap()).dontAnimate()).into(imageView);
      }
    }
  }
}
