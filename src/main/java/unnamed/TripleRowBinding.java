/*
 * Binds an item's title, subtitle and an integer field used as text colour to two text views, and
 * attaches a click listener to the first. Each observable has a registration slot and a bit (0x1
 * trigger, 0x2 title, 0x4 subtitle); 0x8 marks a new listener, 0x10 a new item and 0x20 a full
 * refresh, and executeBindings updates only the views whose masks meet the pending bits.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class TripleRowBinding extends ViewDataBinding {
  protected View.OnClickListener clickListener;

  public TagInfoState item;

  public final RelativeLayout rootLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  private long mDirtyFlags;

  public TripleRowBinding(View root) {
    // The 3 matches the registration slots 0 to 2 used for trigger, title and subtitle.
    super(root, 3);

    final Object[] bindings = mapBindings(root, 3, null, null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.titleText = (TextView) bindings[2];
    this.subtitleText = (TextView) bindings[1];

    this.mDirtyFlags = -1;

    this.rootLayout.setTag(null);

    this.titleText.setTag(null);
    this.subtitleText.setTag(null);

    setRootTag(root);

    synchronized(this) {
      // 0x20 is in every mask tested in executeBindings, so the first pass sets both texts, both
      // colours and the listener.
      this.mDirtyFlags = 0x20L;
    }
    this.requestRebind();
  }

  public final void setClickListener(View.OnClickListener clickListenerCommon) {
    this.clickListener = clickListenerCommon;
    synchronized(this) {
      this.mDirtyFlags |= 0x8L;
    } notifyPropertyChanged(63);

    super.requestRebind();
  }

  public final void setItem(TagInfoState itemCommon) {
    this.item = itemCommon;
    synchronized(this) {
      // 0x10 is in the three field masks but not in 0x28, so a new item refreshes text and colour
      // and keeps the listener.
      this.mDirtyFlags |= 0x10L;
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
    int itemTriggerGetValue = 0;
    java.lang.String itemSubtitleGetValue = null;
    ObservableField itemSubtitle = null;
    View.OnClickListener clickListener = this.clickListener;
    ObservableField itemTitle = null;
    ObservableInt itemTrigger = null;
    TagInfoState item = this.item;
    java.lang.String itemTitleGetValue = null;

    // Example: a subtitle change sets 0x4; it passes only 0x37 and 0x34, so the subtitle is
    // re-read and titleText's text rewritten while the colours stay.
    if ((dirtyFlags & 0x37L) != 0) {


      if ((dirtyFlags & 0x31L) != 0) {

        if (item != null) {
          // read item.trigger
          itemTrigger = item.trigger;
        }
        updateRegistration(0, itemTrigger);


        // With no item or no trigger field, the value stays 0.
        if (itemTrigger != null) {
          // read item.trigger.get()
          itemTriggerGetValue = itemTrigger.mValue;
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {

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
      if ((dirtyFlags & 0x34L) != 0) {

        if (item != null) {
          // read item.subtitle
          itemSubtitle = item.subtitle;
        }
        updateRegistration(2, itemSubtitle);


        if (itemSubtitle != null) {
          // read item.subtitle.get()
          itemSubtitleGetValue = (String) itemSubtitle.mValue;
        }
      }
    }
    // batch finished
      if ((dirtyFlags & 0x28L) != 0) {

        // The listener goes on titleText only, and only on bits 0x8 or 0x20.
        this.titleText.setOnClickListener(clickListener);
      }
      if ((dirtyFlags & 0x34L) != 0) {

        // titleText shows item.subtitle; subtitleText gets item.title further down.
        TextViewBindingAdapter.setText(this.titleText, itemSubtitleGetValue);
      }
      if ((dirtyFlags & 0x31L) != 0) {

        // The same int colours both views; when it stays 0, that ARGB colour is fully transparent.
        this.titleText.setTextColor(itemTriggerGetValue);
        this.subtitleText.setTextColor(itemTriggerGetValue);
      }
      if ((dirtyFlags & 0x32L) != 0) {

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
      this.mDirtyFlags = 0x20L;
    }
    this.requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the ObservableInt trigger, slots 1 and 2 the title and subtitle fields.
    switch (localFieldId) {
      case 0 :
        return onChangeItemTrigger((ObservableInt) object, fieldId);
      case 1 :
        return onChangeItemTitle((ObservableField) object, fieldId);
      case 2 :
        return onChangeItemSubtitle((ObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemTrigger(ObservableInt itemTrigger, int fieldId) {
    // Only fieldId 0 marks a change; other ids return false.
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
  private boolean onChangeItemSubtitle(ObservableField itemSubtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  @Override
  public final void setLifecycleOwner(java.lang.Object lifecycleOwner) {
  }

}
