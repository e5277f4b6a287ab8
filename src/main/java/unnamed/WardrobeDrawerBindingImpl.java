/*
 * Drives the drawer's visibilities from two observable booleans on a ToggleFlags model and
 * installs one shared click listener on thirteen views. setViewModel() and setClickListener()
 * store the new value and set their bit, and observed changes arrive through onFieldChange().
 * executeBindings() takes the flags, derives visibility values along with local bits that record
 * which branch was taken, and then touches only the views whose mask is hit. second is read and
 * observed only when first is false, because when first is true infoText2 is gone whatever second
 * holds.
 */
package unnamed;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.google.jacquard.app.ui.customviews.BlurView;
import com.google.jacquard.app.ui.view.customviews.JacquardRelativeLayout;
import com.google.jacquard.app.ui.view.wardrobe.JacquardDrawerLayout;
import com.makeramen.RoundedImageView;

/**
 * Dirty bits: 0x1 second changed, 0x2 first changed, 0x4 view model replaced, 0x8 click listener
 * replaced, 0x20 first bind. Bits 0x40 to 0x2000 are only set locally inside executeBindings().
 */
public final class WardrobeDrawerBindingImpl extends WardrobeDrawerBinding {

  private static final IncludedLayoutsRecord sIncludes = null;

  /**
   * Ids map to fixed slots 20 to 47 of the 48-slot array. The constructor reads views by these
   * indexes, so a changed slot must be changed in its cast too.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags = -1L;

  /**
   * Private dividers that executeBindings() shows or hides and that no other class can reach.
   */
  private final View divider1;
  private final View divider2;
  private final View divider3;

  static {

    sViewsWithIds.put(R.id.title_text, 20);
    sViewsWithIds.put(R.id.subtitle_text, 21);
    sViewsWithIds.put(R.id.text_layout, 22);
    sViewsWithIds.put(R.id.empty_text, 23);
    sViewsWithIds.put(R.id.sort_text, 24);
    sViewsWithIds.put(R.id.filter_icon, 25);
    sViewsWithIds.put(R.id.search_icon, 26);
    sViewsWithIds.put(R.id.close_button, 27);
    sViewsWithIds.put(R.id.menu_icon, 28);
    sViewsWithIds.put(R.id.menu_text, 29);
    sViewsWithIds.put(R.id.action_icon1, 30);
    sViewsWithIds.put(R.id.action_text1, 31);
    sViewsWithIds.put(R.id.action_icon2, 32);
    sViewsWithIds.put(R.id.action_text2, 33);
    sViewsWithIds.put(R.id.action_text3, 34);
    sViewsWithIds.put(R.id.property_layout, 35);
    sViewsWithIds.put(R.id.price_text, 36);
    sViewsWithIds.put(R.id.info_layout, 37);
    sViewsWithIds.put(R.id.name_text, 38);
    sViewsWithIds.put(R.id.header_icon, 39);
    sViewsWithIds.put(R.id.header_text, 40);
    sViewsWithIds.put(R.id.avatar_layout, 41);
    sViewsWithIds.put(R.id.contact_image, 42);
    sViewsWithIds.put(R.id.first_text, 43);
    sViewsWithIds.put(R.id.second_text, 44);
    sViewsWithIds.put(R.id.bottom_text, 45);
    sViewsWithIds.put(R.id.size_text_title, 46);
    sViewsWithIds.put(R.id.size_text_value, 47);
  }

  public WardrobeDrawerBindingImpl(final View root) {
    this(root, mapBindings(root, 48, sIncludes, sViewsWithIds));
  }

  private WardrobeDrawerBindingImpl(final View root, final Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order; for example,
    // titleText comes from slot 27 and the drawer layout from slot 0.
    super(root, (TextView) bindings[27], (TextView) bindings[28], (TextView) bindings[26], (LinearLayout) bindings[10], (TextView) bindings[44], (LinearLayout) bindings[19], (View) bindings[3], (BlurView) bindings[24], (JacquardDrawerLayout) bindings[0], (RecyclerView) bindings[30], (TextView) bindings[36], (RelativeLayout) bindings[9], (LinearLayout) bindings[45], (ImageView) bindings[20], (JacquardRelativeLayout) bindings[1], (TextView) bindings[35], (RelativeLayout) bindings[2], (AppCompatImageView) bindings[29], (ImageView) bindings[31], (TextView) bindings[32], (ImageView) bindings[33], (TextView) bindings[34], (TextView) bindings[37], (TextView) bindings[38], (RoundedImageView) bindings[43], (TextView) bindings[47], (TextView) bindings[46], (TextView) bindings[16], (TextView) bindings[13], (TextView) bindings[14], (Chip) bindings[17], (TextView) bindings[15], (RelativeLayout) bindings[4], (Chip) bindings[18], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);

    this.headerLayout.setTag(null);
    this.nameLayout.setTag(null);
    this.divider.setTag(null);
    this.drawerLayout.setTag(null);
    this.searchLayout.setTag(null);
    this.contentRoot.setTag(null);
    this.divider1 = (View) bindings[11];
    this.divider1.setTag(null);
    this.divider2 = (View) bindings[12];
    this.divider2.setTag(null);
    this.divider3 = (View) bindings[8];
    this.divider3.setTag(null);
    this.sortLayout.setTag(null);
    this.sizeText.setTag(null);
    this.colorText.setTag(null);
    this.materialText.setTag(null);
    this.firstChip.setTag(null);
    this.styleText.setTag(null);
    this.extraLayout.setTag(null);
    this.secondChip.setTag(null);
    this.infoText1.setTag(null);
    this.infoText2.setTag(null);
    this.infoText3.setTag(null);

    this.setRootTag(root);

    synchronized (this) {
      // Only 0x20 is set. It is in every mask in executeBindings(), so the first bind applies the listener and
      // all visibilities.
      this.mDirtyFlags = 32;
    }

    this.o();
  }

  // Field Setters

  @Override
  public final void setViewModel(final ToggleFlags viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x4 is in masks 0x27 and 0x26, so the next pass reads first again, reads second too
      // when first is false, and reapplies every visibility, while the listeners stay untouched.
      this.mDirtyFlags |= 0x4L;
    }
    this.notifyPropertyChanged(2);
    super.o();
  }

  @Override
  public final void setClickListener(final View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
      // Bit 0x8 is only in mask 0x28, so the new listener, even null, is set on all thirteen views
      // without reading the model again.
      this.mDirtyFlags |= 0x8L;
    }
    this.notifyPropertyChanged(63);
    super.o();
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both values are read once into locals, so one pass uses a single model and a single
    // listener.
    final ToggleFlags viewModel = this.viewModel;
    final View.OnClickListener clickListener = this.clickListener;

    boolean vmFirstGet = false;
    boolean vmSecondNotSet = false;
    int vmFirstGetViewGONEViewVISIBLE = 0;
    int vmFirstGetViewVISIBLEViewGONE = 0;
    int firstOrNoSecondViewGONEViewVISIBLE = 0;
    // Mask 0x27 covers a first bind, a new model and a change to either boolean. A change to
    // second can alter only infoText2, but first must be read again to know whether second
    // matters.
    if ((dirtyFlags & 0x27L) != 0) {
      final ObservableBoolean first = viewModel != null ? viewModel.first : null;
      this.updateRegistration(1, first);

      // A null model or null first reads as false, which selects the views shown for first-false.
      vmFirstGet = first != null ? first.a : false;
      // Mask 0x26 leaves out the second-changed bit, so a change to second alone skips the twelve
      // visibility updates further down.
      if ((dirtyFlags & 0x26L) != 0) {
        if (vmFirstGet) {
          dirtyFlags |= 0x880L;
        } else {
          dirtyFlags |= 0x440L;
        }
      }
      if ((dirtyFlags & 0x27L) != 0) {
        if (vmFirstGet) {
          // 0x100, set for first false, gates the read of second further down; 0x200 records the
          // opposite branch.
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x100L;
        }
      }
      if ((dirtyFlags & 0x26L) != 0) {
        // 8 is View.GONE and 0 is View.VISIBLE. With first true, headerLayout and divider1 show
        // and the other ten views hide; with first false it is the reverse.
        vmFirstGetViewGONEViewVISIBLE = vmFirstGet ? 8 : 0;
        vmFirstGetViewVISIBLEViewGONE = vmFirstGet ? 0 : 8;
      }
    }

    // the 0x100 bit is only set above when first is false
    if ((dirtyFlags & 0x100L) != 0) {
      final ObservableBoolean second = viewModel != null ? viewModel.second : null;
      this.updateRegistration(0, second);

      // A missing model or missing second counts as not set, which with first false makes
      // firstOrNoSecond true and hides infoText2.
      vmSecondNotSet = second != null ? !second.a : true;
    }
    if ((dirtyFlags & 0x27L) != 0) {
      // Example: first false and second true gives false | false, so the value stays 0 and
      // infoText2 is shown; every other combination hides it.
      boolean firstOrNoSecond = vmSecondNotSet | vmFirstGet;
      if (firstOrNoSecond) {
        dirtyFlags |= 0x2000L;
      } else {
        dirtyFlags |= 0x1000L;
      }
      if (firstOrNoSecond) {
        firstOrNoSecondViewGONEViewVISIBLE = 8;
      }
    }
    // 0x28 is a first bind or a new listener, so model changes never reinstall the listeners.
    if ((dirtyFlags & 0x28L) != 0) {
      this.headerLayout.setOnClickListener(clickListener);

      this.nameLayout.setOnClickListener(clickListener);

      this.searchLayout.setOnClickListener(clickListener);

      this.sizeText.setOnClickListener(clickListener);

      this.colorText.setOnClickListener(clickListener);

      this.materialText.setOnClickListener(clickListener);

      this.firstChip.setOnClickListener(clickListener);

      this.styleText.setOnClickListener(clickListener);

      this.extraLayout.setOnClickListener(clickListener);

      this.secondChip.setOnClickListener(clickListener);

      this.infoText1.setOnClickListener(clickListener);

      this.infoText2.setOnClickListener(clickListener);

      this.infoText3.setOnClickListener(clickListener);

    }
    // Runs on a first bind, a new model or a change to first; a change to second alone does not
    // reach here.
    if ((dirtyFlags & 0x26L) != 0) {
      this.headerLayout.setVisibility(vmFirstGetViewVISIBLEViewGONE);

      this.divider.setVisibility(vmFirstGetViewGONEViewVISIBLE);

      this.searchLayout.setVisibility(vmFirstGetViewGONEViewVISIBLE);

      this.divider1.setVisibility(vmFirstGetViewVISIBLEViewGONE);

      this.divider2.setVisibility(vmFirstGetViewGONEViewVISIBLE);

      this.divider3.setVisibility(vmFirstGetViewGONEViewVISIBLE);

      this.sortLayout.setVisibility(vmFirstGetViewGONEViewVISIBLE);

      this.colorText.setVisibility(vmFirstGetViewGONEViewVISIBLE);

      this.materialText.setVisibility(vmFirstGetViewGONEViewVISIBLE);

      this.extraLayout.setVisibility(vmFirstGetViewGONEViewVISIBLE);

      this.infoText1.setVisibility(vmFirstGetViewGONEViewVISIBLE);

      this.infoText3.setVisibility(vmFirstGetViewGONEViewVISIBLE);
    }
    // infoText2 is the only view that depends on second, so it alone is updated under the wider
    // mask 0x27.
    if ((dirtyFlags & 0x27L) != 0) {
      this.infoText2.setVisibility(firstOrNoSecondViewGONEViewVISIBLE);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // There is no child binding, so this binding's own flags are the whole answer.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replaces any pending bits, which is enough because 0x20 alone reaches every mask.
      this.mDirtyFlags = 32;
    }
    this.o();
  }

  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  protected final boolean onFieldChange(
      final int localFieldId,
      final Object object,
      final int fieldId) {
    // Slot 0 is second and slot 1 is first, matching the updateRegistration() calls in executeBindings(). Only fieldId 0 marks a
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSecond((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelFirst((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelSecond(final ObservableBoolean viewModelSecond,
      final int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          // 0x1 reaches only mask 0x27, so a change to second updates infoText2 and nothing else.
          mDirtyFlags |= (1 << 0);
        }
        return true;
    }
    return false;
  }

  private boolean onChangeViewModelFirst(final ObservableBoolean viewModelFirst,
      final int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          // 0x2 reaches masks 0x27 and 0x26, so a change to first reapplies every visibility but
          // not the listeners.
          mDirtyFlags |= (1 << 1);
        }
        return true;
    }
    return false;
  }

  /**
   * The argument is ignored, so the model and the listener can only be set through their own
   * setters.
   */
  @Override
  public final void setVariable(final Object variable) {
  }
}
