/*
 * Binds an item's two observable strings to a two-line layout and attaches a click listener to the
 * first line. Setters and field changes set dirty bits, and executeBindings re-reads only what
 * those bits select: 0x1 subtitle field, 0x2 title field, 0x4 listener, 0x8 item, 0x10 full
 * refresh.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class PairClickBinding extends ViewDataBinding {
  protected View.OnClickListener clickListener;

  public TagInfoState item;

  public final TextView titleText;

  public final TextView subtitleText;

  private long mDirtyFlags;

  private final LinearLayout rootLayout;

  public PairClickBinding(View root) {
    // The 2 matches the registration slots 0 and 1 used for the two fields.
    super(root, 2);

    final Object[] bindings = mapBindings(root, 3, null, null);
    this.titleText = (TextView) bindings[2];
    this.subtitleText = (TextView) bindings[1];

    this.mDirtyFlags = -1;

    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    this.titleText.setTag(null);
    this.subtitleText.setTag(null);

    setRootTag(root);

    synchronized(this) {
      // 0x10 is inside every mask in executeBindings, so the first pass sets both texts and the
      // listener.
      this.mDirtyFlags = 0x10L;
    }
    this.requestRebind();
  }

  public final void setClickListener(View.OnClickListener clickListenerCommon) {
    this.clickListener = clickListenerCommon;
    synchronized(this) {
      // 0x4 reaches only the listener mask 0x14, so changing the listener alone leaves both texts
      // as they are.
      this.mDirtyFlags |= 0x4L;
    } notifyPropertyChanged(63);

    super.requestRebind();
  }

  public final void setItem(TagInfoState itemCommon) {
    this.item = itemCommon;
    synchronized(this) {
      // 0x8 is in both text masks but not in 0x14, so a new item re-reads both fields and leaves
      // the listener untouched.
      this.mDirtyFlags |= 0x8L;
    } notifyPropertyChanged(2);

    super.requestRebind();
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    java.lang.String itemSubtitleGetValue = null;
    View.OnClickListener clickListener = this.clickListener;
    java.lang.String itemTitleGetValue = null;
    ObservableField itemSubtitle = null;
    ObservableField itemTitle = null;
    TagInfoState item = this.item;

    // Example: a title change sets 0x2; 0x2 & 0x1b passes, 0x2 & 0x19 fails and 0x2 & 0x1a passes,
    // so only the title field is re-read and re-registered.
    if ((dirtyFlags & 0x1bL) != 0) {


      if ((dirtyFlags & 0x19L) != 0) {

        if (item != null) {
          // read item.subtitle
          itemSubtitle = item.subtitle;
        }
        // With a null item, itemSubtitle stays null, so slot 0 is updated with null and the text
        // written below is null.
        updateRegistration(0, itemSubtitle);


        if (itemSubtitle != null) {
          // read item.subtitle.get()
          itemSubtitleGetValue = (String) itemSubtitle.mValue;
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

        if (item != null) {
          // read item.title
          itemTitle = item.title;
        }
        updateRegistration(1, itemTitle);


        if (itemTitle != null) {
          // read item.title.get()
          itemTitleGetValue = (String) itemTitle.mValue;
        }
      }
    }
    // batch finished
      if ((dirtyFlags & 0x14L) != 0) {

        this.titleText.setOnClickListener(clickListener);
      }
      if ((dirtyFlags & 0x19L) != 0) {

        // titleText shows item.subtitle, and subtitleText below shows item.title.
        TextViewBindingAdapter.setText(this.titleText, itemSubtitleGetValue);
      }
      if ((dirtyFlags & 0x1aL) != 0) {

        TextViewBindingAdapter.setText(this.subtitleText, itemTitleGetValue);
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
      this.mDirtyFlags = 0x10L;
    }
    this.requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the subtitle field and slot 1 the title field, matching the registrations above.
    switch (localFieldId) {
      case 0 :
        return onChangeItemSubtitle((ObservableField) object, fieldId);
      case 1 :
        return onChangeItemTitle((ObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemSubtitle(ObservableField itemSubtitle, int fieldId) {
    // Only fieldId 0 marks a change; other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemTitle(ObservableField itemTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  @Override
  public final void setLifecycleOwner(java.lang.Object lifecycleOwner) {
  }

}
