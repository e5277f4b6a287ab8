/*
 * Binds a PhotoDeletePresenter onto a photo-selection screen and routes button clicks back to it.
 * Five click listeners, each built with this binding and a number, are attached on a full rebind.
 * onViewClicked switches on that number to go back, open an options dialog, update the selection
 * text, request delete confirmation or share the selected photos. executeBindings copies the
 * presenter's observable text and visibility fields onto views, refreshing only those whose bits
 * in dirtyFlags are set.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;

public final class PhotoSelectionBinding
  extends FragmentCameraDetailBinding
  implements ViewClickCallback
{
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private final View.OnClickListener selectAllListener;
  private final View.OnClickListener shareListener;
  private final View.OnClickListener closeListener;
  private final View.OnClickListener moreListener;
  private final View.OnClickListener doneListener;
  private final TextView countView;
  private final TextView emptyTextView;
  /**
   * Bits are 0x1 subtitleText, 0x2 progressVisible, 0x4 doneVisible, 0x8 selectionVisible, 0x10
   * cancelVisible, 0x20 titleText, 0x40 view model and 0x80 full rebind. The value is -1 until the
   * constructor sets 0x80.
   */
  private long dirtyFlags = -1L;
  
  static
  {
    sViewsWithIds.put(R.id.app_bar_layout, 11);
    sViewsWithIds.put(R.id.collapsing_toolbar, 12);
    sViewsWithIds.put(R.id.header_view, 13);
    sViewsWithIds.put(R.id.photo_selection_text_view, 14);
    sViewsWithIds.put(R.id.linear_layout, 15);
  }
  
  public PhotoSelectionBinding(View paramView)
  {
    // There are 16 slots: 0 to 10 are bound views, and 11 to 15 come from sViewsWithIds.
    this(paramView, mapBindings(paramView, 16, null, sViewsWithIds));
  }
  
  private PhotoSelectionBinding(View paramView, Object[] paramArrayOfObject)
  {
    super(paramView, (AppBarLayout)paramArrayOfObject[11], (ImageView)paramArrayOfObject[2], (RecyclerView)paramArrayOfObject[10], (ImageView)paramArrayOfObject[5], (ImageView)paramArrayOfObject[6], (TextView)paramArrayOfObject[13], (ImageView)paramArrayOfObject[3], (CoordinatorLayout)paramArrayOfObject[0], (RelativeLayout)paramArrayOfObject[4], (TextView)paramArrayOfObject[14], (ImageView)paramArrayOfObject[7], (RelativeLayout)paramArrayOfObject[1]);
    
    CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout)paramArrayOfObject[12];
    LinearLayout linearLayout = (LinearLayout)paramArrayOfObject[15];
    this.closeButton.setTag(null);
    this.photoList.setTag(null);
    this.exitSelectionButton.setTag(null);
    this.deleteButton.setTag(null);
    this.countView = (TextView)paramArrayOfObject[8];
    this.countView.setTag(null);
    this.emptyTextView = (TextView)paramArrayOfObject[9];
    this.emptyTextView.setTag(null);
    this.selectButton.setTag(null);
    this.rootLayout.setTag(null);
    this.selectionHeader.setTag(null);
    this.shareButton.setTag(null);
    this.progressLayout.setTag(null);
    setRootTag(paramView);
    
    // The numbers are onViewClicked cases: 1 back, 2 more options, 3 selection text, 4 delete
    // confirmation, 5 share. executeBindings wires closeButton to 1, selectButton to 2,
    // exitSelectionButton to 3, deleteButton to 4 and shareButton to 5.
    this.selectAllListener = new ViewClickListener(this, 5);
    this.shareListener = new ViewClickListener(this, 3);
    this.closeListener = new ViewClickListener(this, 1);
    this.moreListener = new ViewClickListener(this, 4);
    this.doneListener = new ViewClickListener(this, 2);
    synchronized (this)
    {
      this.dirtyFlags = 128L;
    }
    requestRebind();
  }
  
  @Override
  public final void onViewClicked(int paramInt, View paramView)
  {
    // Each case does nothing when no presenter is set.
    switch (paramInt)
    {
    case 1: 
      {
        PhotoDeletePresenter presenter = this.mViewModel;
        if (presenter != null)
        {
          // A pending undo is committed with true before NavigationPrevious is emitted.
          if (presenter.undoPending) {
            presenter.commitDeletion(true);
          }
          presenter.events.emit(NavigationPrevious.INSTANCE);
          return;
        }
        break;
      }
    case 2: 
      {
        PhotoDeletePresenter presenter = this.mViewModel;
        if (presenter != null)
        {
          // The options dialog gets two items keyed "select_photos" and "cancel", put in a Bundle
          // under "items". commitDeletion(false) is called unconditionally before
          // NavigationMoreOptions is emitted.
          ArrayList localArrayList = new ArrayList<>();
          localArrayList.add(new DialogItem("select_photos", presenter.getString(R.string.select_photos_option), presenter));
          localArrayList.add(new DialogItem("cancel", presenter.getString(R.string.dialog_not_now), presenter));
          Bundle localBundle = new Bundle();
          localBundle.putParcelableArrayList("items", localArrayList);
          presenter.commitDeletion(false);
          presenter.events.emit(new NavigationMoreOptions(localBundle));
          return;
        }
        break;
      }
    case 3: 
      {
        PhotoDeletePresenter presenter = this.mViewModel;
        if (presenter != null)
        {
          presenter.updateSelectionText(false);
          return;
        }
        break;
      }
    case 4: 
      {
        PhotoDeletePresenter presenter = this.mViewModel;
        if (presenter != null)
        {
          DialogViewModel2 localDialogViewModel = new DialogViewModel2();
          // Title, message and positive text each choose between two strings based on
          // isAtLeastAndroid11(). The negative text is always dialog_keep. The dialog model is
          // emitted as an event, not shown here.
          localDialogViewModel.title.set(presenter.getString(presenter.permissionChecker.isAtLeastAndroid11() ? R.string.delete_photos_system_title : R.string.delete_photos_app_title));
          localDialogViewModel.message.set(presenter.getString(presenter.permissionChecker.isAtLeastAndroid11() ? R.string.delete_photos_title : R.string.delete_photos_message));
          localDialogViewModel.positiveText.set(presenter.getString(presenter.permissionChecker.isAtLeastAndroid11() ? R.string.delete_photos_app_positive : R.string.delete_photos_positive));
          localDialogViewModel.negativeText.set(presenter.getString(R.string.dialog_keep));
          presenter.events.emit(new NavigationShowDeleteConfirmationDialog(localDialogViewModel));
          return;
        }
        break;
      }
    case 5: 
      {
        PhotoDeletePresenter presenter = this.mViewModel;
        if (presenter != null)
        {
          // Analytics are logged only when a gear item is found for the active serial number.
          // Sharing still goes ahead without one.
          GearItem connection = presenter.navigator.getGearBySerial(presenter.clock.getActiveGearSerialNumber());
          if (connection != null) {
            AnalyticsManager.instance.onTagEvent(AnalyticsEvent.create(connection.garment.getVendorId(), connection.garment.getProductId(), connection.garment.getSku(), "Ability_photo_shared", "SharedButton", null));
          }
          // With no sections, nothing is shared and the case falls to break. Otherwise it collects
          // URIs from entries in photos that are not headers, are selected and have a non-null
          // icon. For example, a header, two selected photos and one unselected photo give two
          // URIs.
          if (!presenter.sections.isEmpty())
          {
            ImmutableList.Builder builder = ImmutableList.builder();
            for (LabelEntry localLabelEntry : presenter.photos)
            {
              if ((!localLabelEntry.isHeader) && (localLabelEntry.selected))
              {
                CapturedImage icon = localLabelEntry.icon;
                if (icon != null) {
                  builder.add(icon.getImageUri());
                }
              }
            }
            Observable2<GalleryViewState> events = presenter.events;
            ImmutableList uris = builder.build();
            if (uris == null) {
              throw null;
            }
            // The built list is copied into a Guava ImmutableList before being emitted.
            events.emit(new NavigationShareSelectedItems(com.google.common.collect.ImmutableList.copyOf(uris)));
            return;
          }
        }
        break;
      }
    default: 
      break;
    }
  }
  
  @Override
  public final void setViewModel(PhotoDeletePresenter paramPhotoDeletePresenter)
  {
    this.mViewModel = paramPhotoDeletePresenter;
    synchronized (this)
    {
      // Marks 0x40, which every presenter mask from 0xC1 to 0xE0 includes, so all
      // observable-driven views refresh.
      this.dirtyFlags |= 0x40;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }
  
  @Override
  protected final void executeBindings()
  {
    long l;
    synchronized (this)
    {
      // Taking and clearing the flags under the lock means changes that arrive during the pass
      // wait for the next one.
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    PhotoDeletePresenter localPhotoDeletePresenter = this.mViewModel;
    String subtitle;
    String title;
    int cancelVisibility;
    int selectionVisibility;
    int doneVisibility;
    int progressVisibility;
    // 0xFF covers every bit. When none is set, every write-back mask below also fails and no view
    // is touched.
    if ((0xFFL & l) != 0L)
    {
      if ((l & 0xC1L) != 0L)
      {
        ObservableField subtitleField;
        if (localPhotoDeletePresenter != null) {
          subtitleField = localPhotoDeletePresenter.subtitleText;
        } else {
          subtitleField = null;
        }
        updateRegistration(0, subtitleField);
        if (subtitleField != null) {
          subtitle = (String)subtitleField.mValue;
        } else {
          subtitle = null;
        }
      }
      else
      {
        subtitle = null;
      }
      if ((l & 0xC2L) != 0L)
      {
        ObservableInt progressField;
        if (localPhotoDeletePresenter != null) {
          progressField = localPhotoDeletePresenter.progressVisible;
        } else {
          progressField = null;
        }
        updateRegistration(1, progressField);
        if (progressField != null) {
          // progressVisible holds the visibility value itself and is passed straight to
          // progressLayout. With no presenter or field it is 0, Android's VISIBLE.
          progressVisibility = progressField.mValue;
        } else {
          progressVisibility = 0;
        }
      }
      else
      {
        progressVisibility = 0;
      }
      long l1 = l & 0xC4L;
      cancelVisibility = 8;
      if (l1 != 0L)
      {
        ObservableBoolean doneField;
        if (localPhotoDeletePresenter != null) {
          doneField = localPhotoDeletePresenter.doneVisible;
        } else {
          doneField = null;
        }
        updateRegistration(2, doneField);
        boolean shown;
        if (doneField != null) {
          shown = doneField.mValue;
        } else {
          shown = false;
        }
        if (l1 != 0L)
        {
          if (shown) {
            l |= 0x200L;
          } else {
            l |= 0x100L;
          }
        }
        // doneVisible drives photoList: true gives VISIBLE (0), while false or a missing field
        // gives GONE (8).
        doneVisibility = shown ? 0 : 8;
      }
      else
      {
        doneVisibility = 0;
      }
      long l2 = l & 0xC8L;
      if (l2 != 0L)
      {
        ObservableBoolean selectionField;
        if (localPhotoDeletePresenter != null) {
          selectionField = localPhotoDeletePresenter.selectionVisible;
        } else {
          selectionField = null;
        }
        updateRegistration(3, selectionField);
        boolean shown;
        if (selectionField != null) {
          shown = selectionField.mValue;
        } else {
          shown = false;
        }
        if (l2 != 0L)
        {
          if (shown) {
            l |= 0x2000L;
          } else {
            l |= 0x1000L;
          }
        }
        // selectionVisible drives selectionHeader in the same way.
        selectionVisibility = shown ? 0 : 8;
      }
      else
      {
        selectionVisibility = 0;
      }
      long l3 = l & 0xD0L;
      if (l3 != 0L)
      {
        ObservableBoolean cancelField;
        if (localPhotoDeletePresenter != null) {
          cancelField = localPhotoDeletePresenter.cancelVisible;
        } else {
          cancelField = null;
        }
        updateRegistration(4, cancelField);
        boolean shown;
        if (cancelField != null) {
          shown = cancelField.mValue;
        } else {
          shown = false;
        }
        if (l3 != 0L)
        {
          if (shown) {
            l |= 0x800L;
          } else {
            l |= 0x400L;
          }
        }
        // cancelVisible shows or hides deleteButton and shareButton together. It starts at GONE
        // (8) and turns VISIBLE only when the field is true.
        if (shown) {
          cancelVisibility = 0;
        }
      }
      else
      {
        cancelVisibility = 0;
      }
      if ((l & 0xE0L) != 0L)
      {
        ObservableField titleField;
        if (localPhotoDeletePresenter != null) {
          titleField = localPhotoDeletePresenter.titleText;
        } else {
          titleField = null;
        }
        updateRegistration(5, titleField);
        if (titleField != null) {
          title = (String)titleField.mValue;
        } else {
          title = null;
        }
      }
      else
      {
        title = null;
      }
    }
    else
    {
      subtitle = null;
      title = null;
      cancelVisibility = 0;
      selectionVisibility = 0;
      doneVisibility = 0;
      progressVisibility = 0;
    }
    // Only the full-rebind bit attaches listeners, because they are final fields fixed in the
    // constructor. The constructor and invalidateAll are the only places that set 0x80.
    if ((0x80L & l) != 0L)
    {
      this.closeButton.setOnClickListener(this.closeListener);
      this.exitSelectionButton.setOnClickListener(this.shareListener);
      this.deleteButton.setOnClickListener(this.moreListener);
      this.selectButton.setOnClickListener(this.doneListener);
      this.shareButton.setOnClickListener(this.selectAllListener);
    }
    if ((l & 0xC4L) != 0L) {
      this.photoList.setVisibility(doneVisibility);
    }
    if ((0xD0L & l) != 0L)
    {
      this.deleteButton.setVisibility(cancelVisibility);
      this.shareButton.setVisibility(cancelVisibility);
    }
    if ((l & 0xC1L) != 0L) {
      // subtitleText goes to countView and titleText goes to emptyTextView.
      TextViewBindingAdapter.setText(this.countView, subtitle);
    }
    if ((0xE0L & l) != 0L) {
      TextViewBindingAdapter.setText(this.emptyTextView, title);
    }
    if ((0xC8L & l) != 0L) {
      this.selectionHeader.setVisibility(selectionVisibility);
    }
    if ((l & 0xC2L) != 0L) {
      this.progressLayout.setVisibility(progressVisibility);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  protected final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Case numbers match the updateRegistration slots: 0 subtitleText, 1 progressVisible, 2
    // doneVisible, 3 selectionVisible, 4 cancelVisible, 5 titleText. A case marks its bit and
    // returns true only when the third argument is 0.
    switch (paramInt1)
    {
    default: 
      return false;
    case 5: 
      paramObject = (ObservableField)paramObject;
      if (paramInt2 == 0) {
        synchronized (this)
        {
          this.dirtyFlags |= 0x20;
          return true;
        }
      }
      return false;
    case 4: 
      paramObject = (ObservableBoolean)paramObject;
      if (paramInt2 == 0) {
        synchronized (this)
        {
          this.dirtyFlags |= 0x10;
          return true;
        }
      }
      return false;
    case 3: 
      paramObject = (ObservableBoolean)paramObject;
      if (paramInt2 == 0) {
        synchronized (this)
        {
          this.dirtyFlags |= 0x8;
          return true;
        }
      }
      return false;
    case 2: 
      paramObject = (ObservableBoolean)paramObject;
      if (paramInt2 == 0) {
        synchronized (this)
        {
          this.dirtyFlags |= 0x4;
          return true;
        }
      }
      return false;
    case 1: 
      paramObject = (ObservableInt)paramObject;
      if (paramInt2 == 0) {
        synchronized (this)
        {
          this.dirtyFlags |= 0x2;
          return true;
        }
      }
      return false;
    case 0: 
      paramObject = (ObservableField)paramObject;
      if (paramInt2 == 0) {
        synchronized (this)
        {
          this.dirtyFlags |= 0x1;
          return true;
        }
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
      synchronized (this) {
          // Replaces the pending bits with 0x80. Every write-back mask includes that bit, so all
          // views and listeners are set again on the next pass.
          this.dirtyFlags = 128L;
      }
      requestRebind();
  }
  
  @Override
  public final void setVariable(Object paramObject)
  {
    // Any object other than null or a PhotoDeletePresenter throws ClassCastException here.
    setViewModel((PhotoDeletePresenter)paramObject);
  }
}
