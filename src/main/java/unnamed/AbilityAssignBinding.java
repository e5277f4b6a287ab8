/*
 * Binds a RideShareViewModel to an assignment screen built from views and six included bindings,
 * and redraws only what changed. Each observable read from the view model is registered under a
 * local id n, and a change to it sets bit 1<<n in mDirtyFlags. setViewModel adds bit 0x10000000,
 * and invalidateAll resets the flags to bit 0x20000000. executeBindings takes and clears these
 * bits under the lock, reads only the observables whose masks match, derives text, colours and
 * visibilities, writes them to the views, and then flushes each included binding. Clicks and
 * toggles come back through onViewClicked and onSwitchChanged, keyed by listener id, and are
 * passed to the view model.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.jacquard.app.ui.customviews.JQSwitchButton;

/**
 * Implements both callback interfaces itself, so every listener built in the constructor routes
 * back into this one object carrying an int id that selects the case to run.
 */
public final class AbilityAssignBinding extends BaseAbilityAssignBinding implements ViewClickCallback, SwitchChangeCallback {
  /**
   * Describes the included layouts for mapBindings, where 24 is the size of the bindings array.
   * Slot 0 includes one layout at index 21, slot 1 includes one at index 16, and slot 2 includes
   * four at indices 17 to 20. The constructor then casts those indices to the matching binding
   * types.
   */
  private static final LayoutIncludes sIncludes = new LayoutIncludes(24);
  /**
   * Maps two view ids to slots 22 and 23 of the same bindings array.
   */
  private static final SparseIntArray sViewsWithIds;

  // each bit marks an observable or included binding that needs to be bound again
  private long mDirtyFlags = -1L;
  private final CoordinatorLayout mboundView1;
  /**
   * Shows headerTitle. It is written only when bit 0x100 (local id 8) is set, or when the
   * model-set or full-refresh bit is set.
   */
  private final TextView mboundView12;
  private final LinearLayout mboundView2;
  /**
   * These two header bindings are in addition to abilityHeader. They are not passed to the
   * superclass, so the constructor registers them with setContainedBinding. Every invalidate,
   * pending check and flush in this class also names them explicitly.
   */
  private final AbilityHeaderViewBinding mboundView18;
  private final AbilityHeaderViewBinding mboundView19;
  /**
   * Shown or hidden by assignVisible, through assignVisibility.
   */
  private final RelativeLayout mboundView3;
  /**
   * Shows assignTitle from the view model.
   */
  private final TextView mboundView6;
  /**
   * Divider that is VISIBLE only when assignVisible and detailsVisible are both true, and GONE
   * otherwise.
   */
  private final View mboundView8;
  /**
   * Shown or hidden by detailsVisible, through detailsVisibility.
   */
  private final RelativeLayout mboundView9;
  /**
   * Each listener carries the id that its handler switches on. Id 1 is the scrollable header
   * click, 2 and 4 are the primary and secondary switches, 3 and 5 are the two ride text buttons,
   * and 6 is the assign buttons. The listeners are attached once, in the 0x20000000 block of
   * executeBindings.
   */
  private final View.OnClickListener mCallback4;
  private final ToggleListener mCallback7;
  private final View.OnClickListener mCallback3;
  private final ToggleListener mCallback6;
  private final View.OnClickListener mCallback8;
  private final View.OnClickListener mCallback2;

  static {
    // Slot 0 has one include, the assign button layout, which lands at index 21 and is cast to
    // DialogButtonsBinding in the super call.
    sIncludes.setIncludes(0, new String[]{"config_assign_button"}, new int[]{21}, new int[]{R.layout.config_assign_button});
    // Slot 1's include lands at index 16, which is the CollapsingHeaderBinding handed to the
    // superclass.
    sIncludes.setIncludes(1, new String[]{"ability_scrollable_header"}, new int[]{16}, new int[]{R.layout.ability_scrollable_header});
    // The same header layout is included three times. Index 17 goes to the superclass, 18 and 19
    // become mboundView18 and mboundView19, and 20 becomes assignDetails.
    sIncludes.setIncludes(2, new String[]{"ability_header_view", "ability_header_view", "ability_header_view",
            "ability_assign_details_view"}, new int[]{17, 18, 19, 20},
        new int[]{R.layout.ability_header_view, R.layout.ability_header_view, R.layout.ability_header_view, R.layout.ability_assign_details_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ability_assign_view, 22);
    sViewsWithIds.put(R.id.ability_assign_view_2, 23);
  }

      /**
       * Builds the bindings array from the inflated view tree with mapBindings, then hands it to
       * the private constructor, which casts each slot to its view or binding type.
       */
      public AbilityAssignBinding(View view) {
        this(view, mapBindings(view, 24, sIncludes, sViewsWithIds));
      }
      private AbilityAssignBinding(View view, Object[] bindings) {
        // Slot order matters because each index must match its cast type. For example, indices 5
        // and 11 are the two switches, 14, 4 and 10 the images, and 16 the collapsing header
        // binding.
        super(view, (IconTextRowBinding) bindings[20], (JQSwitchButton) bindings[5], (JQSwitchButton) bindings[11],
            (AbilityHeaderViewBinding) bindings[17], (ImageView) bindings[14], (ImageView) bindings[4],
            (ImageView) bindings[10], (DialogButtonsBinding) bindings[21], (LinearLayout) bindings[15],
            (TextView) bindings[7], (RelativeLayout) bindings[0], (CollapsingHeaderBinding) bindings[16],
            (TextView) bindings[13]);
        // Each view held directly has its tag cleared after being taken from the array. Included
        // bindings are registered with setContainedBinding instead.
        this.primarySwitch.setTag(null);
        this.secondarySwitch.setTag(null);
        this.iconImage.setTag(null);
        this.primaryImage.setTag(null);
        this.secondaryImage.setTag(null);
        this.contentLayout.setTag(null);
        this.lyftButton.setTag(null);
        this.mboundView1 = (CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView18 = (AbilityHeaderViewBinding) bindings[18];
        // Registers the extra header as a child binding of this one. The superclass already holds
        // the other included bindings it received from the array.
        setContainedBinding(this.mboundView18);
        this.mboundView19 = (AbilityHeaderViewBinding) bindings[19];
        setContainedBinding(this.mboundView19);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rootLayout.setTag(null);
        this.uberButton.setTag(null);
        setRootTag(view);
        // listeners
        mCallback4 = new ViewClickListener(this, 3);
        mCallback7 = new SwitchChangeListener(this, 4);
        mCallback3 = new ViewClickListener(this, 1);
        mCallback6 = new SwitchChangeListener(this, 2);
        mCallback8 = new ViewClickListener(this, 5);
        mCallback2 = new ViewClickListener(this, 6);
        // Replaces the initial -1 with only the full-refresh bit 0x20000000. Every mask in
        // executeBindings includes that bit, so the first pass reads every observable and also
        // runs the one-time block that sets the fixed titles and attaches the listeners.
        synchronized(this) {
            mDirtyFlags = 0x20000000L;
        }
        // Included bindings keep their own dirty state, so each one is invalidated too before the
        // rebind is scheduled.
        scrollableHeader.invalidateAll();
        abilityHeader.invalidateAll();
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        assignDetails.invalidateAll();
        assignButton.invalidateAll();
        requestRebind();
      }

  /**
   * Assigns the flags rather than ORing into them. The single bit 0x20000000 is enough, because
   * every mask contains it: all views are rewritten, every registration is renewed and the
   * listeners are attached again.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x20000000L;
    }
    scrollableHeader.invalidateAll();
    abilityHeader.invalidateAll();
    mboundView18.invalidateAll();
    mboundView19.invalidateAll();
    assignDetails.invalidateAll();
    assignButton.invalidateAll();
    requestRebind();
  }

  /**
   * Returns true if this binding or any of the six included ones has queued work. The lock covers
   * only the read of mDirtyFlags; each included binding answers for itself.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    if (scrollableHeader.hasPendingBindings()) {
        return true;
    }
    if (abilityHeader.hasPendingBindings()) {
        return true;
    }
    if (mboundView18.hasPendingBindings()) {
        return true;
    }
    if (mboundView19.hasPendingBindings()) {
        return true;
    }
    if (assignDetails.hasPendingBindings()) {
        return true;
    }
    if (assignButton.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Stores the model before raising bit 0x10000000, which every mask in executeBindings contains.
   * The next pass therefore rereads every field from the new model and renews each registration
   * with it. A null model gives null text, false flags and GONE for visibilities that are written.
   */
  @Override
  public final void setViewModel(RideShareViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x10000000L;
    }
    // Raises property id 2 for observers of this binding, then schedules the rebind.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(Object lifecycleOwner) {
  }

  /**
   * Called when a registered observable reports a change. localFieldId is the id that was passed
   * to updateRegistration, and each handler turns id n into bit 1<<n. Returning true asks for a
   * rebind; unknown ids return false.
   */
  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
        case 0 :
            return onChangeViewModelOnLabel((ObservableItem<String>) object, fieldId);
        case 1 :
            return onChangeViewModelTitle((ObservableItem<String>) object, fieldId);
        case 2 :
            return onChangeViewModelAccessibilityDelegate((ObservableItem<View.AccessibilityDelegate>) object, fieldId);
        case 3 :
            // Ids 3, 12, 20 and 24 belong to the included bindings rather than view model fields.
            // Their bits are left out of the 0x36efeff7 gate at the top of executeBindings.
            return onChangeScrollableHeader((CollapsingHeaderBinding) object, fieldId);
        case 4 :
            return onChangeViewModelGestureName((ObservableItem<String>) object, fieldId);
        case 5 :
            return onChangeViewModelPrimaryChecked((ObservableFlag) object, fieldId);
        case 6 :
            return onChangeViewModelDetailsVisible((ObservableFlag) object, fieldId);
        case 7 :
            return onChangeViewModelUberInstalled((ObservableFlag) object, fieldId);
        case 8 :
            return onChangeViewModelHeaderTitle((ObservableItem<String>) object, fieldId);
        case 9 :
            return onChangeViewModelNoteTitle((ObservableItem<CharSequence>) object, fieldId);
        case 10 :
            return onChangeViewModelSecondaryEnabled((ObservableFlag) object, fieldId);
        case 11 :
            return onChangeViewModelLyftInstalled((ObservableFlag) object, fieldId);
        case 12 :
            return onChangeAbilityHeader((AbilityHeaderViewBinding) object, fieldId);
        case 13 :
            return onChangeViewModelActiveLabel((ObservableItem<String>) object, fieldId);
        case 14 :
            return onChangeViewModelIcon((ObservableItem<Drawable>) object, fieldId);
        case 15 :
            return onChangeViewModelCaption((ObservableItem<String>) object, fieldId);
        case 16 :
            return onChangeViewModelIconDrawable((ObservableItem<Drawable>) object, fieldId);
        case 17 :
            return onChangeViewModelInactiveLabel((ObservableItem<String>) object, fieldId);
        case 18 :
            return onChangeViewModelOffLabel((ObservableItem<String>) object, fieldId);
        case 19 :
            return onChangeViewModelShowBadge((ObservableFlag) object, fieldId);
        case 20 :
            return onChangeAssignDetails((IconTextRowBinding) object, fieldId);
        case 21 :
            return onChangeViewModelMessage((ObservableItem<String>) object, fieldId);
        case 22 :
            return onChangeViewModelText((ObservableItem<String>) object, fieldId);
        case 23 :
            return onChangeViewModelAssignTitle((ObservableItem<String>) object, fieldId);
        case 24 :
            return onChangeAssignButton((DialogButtonsBinding) object, fieldId);
        case 25 :
            return onChangeViewModelAssigned((ObservableFlag) object, fieldId);
        case 26 :
            return onChangeViewModelAssignVisible((ObservableFlag) object, fieldId);
        default :
            return false;
      }
  }

  /**
   * Only fieldId 0, meaning the whole object changed, marks bit 0x100000 (id 20). Any other
   * property id is ignored and returns false; every handler below follows the same rule.
   */
  private boolean onChangeAssignDetails(IconTextRowBinding assignDetails, int fieldId) {
      switch (fieldId) {
        case 0: {
          synchronized(this) {
              mDirtyFlags |= 0x100000L;
          }
          return true;
        }
      }
      return false;
  }

  /**
   * Bit 0x1 is part of mask 0x30040021, but onLabel is read only while the primary switch is
   * checked.
   */
  private boolean onChangeViewModelOnLabel(ObservableItem<String> viewModelOnLabel, int fieldId) {
      switch (fieldId) {
        case 0: {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
      }
      return false;
  }

  /**
   * Bit 0x2 rereads titleText into the detail text of assignDetails.
   */
  private boolean onChangeViewModelTitle(ObservableItem<String> viewModelTitle, int fieldId) {
      switch (fieldId) {
        case 0: {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
        }
      }
      return false;
  }

  /**
   * Bit 0x1000 belongs to the included header. It schedules a pass but is outside every mask, so
   * that pass only flushes the included bindings.
   */
  private boolean onChangeAbilityHeader(AbilityHeaderViewBinding abilityHeader, int fieldId) {
      switch (fieldId) {
        case 0: {
          synchronized(this) {
              mDirtyFlags |= 0x1000L;
          }
          return true;
        }
      }
      return false;
  }

  /**
   * Bit 0x100 rereads headerTitle for mboundView12.
   */
  private boolean onChangeViewModelHeaderTitle(ObservableItem<String> viewModelHeaderTitle, int fieldId) {
      switch (fieldId) {
        case 0: {
          synchronized(this) {
              mDirtyFlags |= 0x100L;
          }
          return true;
        }
      }
      return false;
  }

  /**
   * Bit 0x8000 rereads caption. Caption feeds the header caption and, through mask 0x30008010, the
   * assign button's content description.
   */
  private boolean onChangeViewModelCaption(ObservableItem<String> viewModelCaption, int fieldId) {
      switch (fieldId) {
        case 0: {
          synchronized(this) {
              mDirtyFlags |= 0x8000L;
          }
          return true;
        }
      }
      return false;
  }

  /**
   * Bit 0x80000 rereads showBadge for the scrollable header.
   */
  private boolean onChangeViewModelShowBadge(ObservableFlag viewModelShowBadge, int fieldId) {
      switch (fieldId) {
        case 0: {
          synchronized(this) {
              mDirtyFlags |= 0x80000L;
          }
          return true;
        }
      }
      return false;
  }

  /**
   * Bit 0x200 rereads abilityTitle, kept as a CharSequence, for the scrollable header title.
   */
  private boolean onChangeViewModelNoteTitle(ObservableItem<CharSequence> viewModelNoteTitle, int fieldId) {
      switch (fieldId) {
        case 0: {
          synchronized(this) {
              mDirtyFlags |= 0x200L;
          }
          return true;
        }
      }
      return false;
  }

  /**
   * Bit 0x200000 rereads headerMessage, which is turned into a String with toString when non-null.
   */
  private boolean onChangeViewModelMessage(ObservableItem<String> viewModelMessage, int fieldId) {
      switch (fieldId) {
        case 0: {
          synchronized(this) {
              mDirtyFlags |= 0x200000L;
          }
          return true;
        }
      }
      return false;
  }

  /**
   * Bit 0x1000000 belongs to the included assign buttons. Like the other included-binding bits, it
   * is outside the main gate.
   */
  private boolean onChangeAssignButton(DialogButtonsBinding assignButton, int fieldId) {
      switch (fieldId) {
        case 0: {
          synchronized(this) {
              mDirtyFlags |= 0x1000000L;
          }
          return true;
        }
      }
      return false;
  }

  /**
   * Bit 0x400000 rereads abilityDescription into the scrollable header text.
   */
  private boolean onChangeViewModelText(ObservableItem<String> viewModelText, int fieldId) {
      switch (fieldId) {
        case 0: {
          synchronized(this) {
              mDirtyFlags |= 0x400000L;
          }
          return true;
        }
      }
      return false;
  }

  /**
   * Bit 0x2000000 rereads abilityAssigned, which decides whether the assign buttons are shown.
   */
  private boolean onChangeViewModelAssigned(ObservableFlag viewModelAssigned, int fieldId) {
      switch (fieldId) {
        case 0: {
          synchronized(this) {
              mDirtyFlags |= 0x2000000L;
          }
          return true;
        }
      }
      return false;
  }

  /**
   * Bit 0x800 recomputes the text and colour of the button that receives mCallback4.
   */
  private boolean onChangeViewModelLyftInstalled(ObservableFlag viewModelLyftInstalled, int fieldId) {
      switch (fieldId) {
        case 0: {
          synchronized(this) {
              mDirtyFlags |= 0x800L;
          }
          return true;
        }
      }
      return false;
  }

  /**
   * Bit 0x40000 shares mask 0x30040021, but offLabel is read only while the primary switch is
   * unchecked.
   */
  private boolean onChangeViewModelOffLabel(ObservableItem<String> viewModelOffLabel, int fieldId) {
      switch (fieldId) {
        case 0: {
          synchronized(this) {
              mDirtyFlags |= 0x40000L;
          }
          return true;
        }
      }
      return false;
  }

  /**
   * Bit 0x80 recomputes the text and colour of the button that receives mCallback8.
   */
  private boolean onChangeViewModelUberInstalled(ObservableFlag viewModelUberInstalled, int fieldId) {
      switch (fieldId) {
        case 0: {
          synchronized(this) {
              mDirtyFlags |= 0x80L;
          }
          return true;
        }
      }
      return false;
  }

  /**
   * Bit 0x800000 rereads assignTitle for mboundView6.
   */
  private boolean onChangeViewModelAssignTitle(ObservableItem<String> viewModelAssignTitle, int fieldId) {
      switch (fieldId) {
        case 0: {
          synchronized(this) {
              mDirtyFlags |= 0x800000L;
          }
          return true;
        }
      }
      return false;
  }

  /**
   * Bit 0x4000 rereads gestureDrawable into the icon of assignDetails.
   */
  private boolean onChangeViewModelIcon(ObservableItem<Drawable> viewModelIcon, int fieldId) {
      switch (fieldId) {
        case 0: {
          synchronized(this) {
              mDirtyFlags |= 0x4000L;
          }
          return true;
        }
      }
      return false;
  }

  /**
   * Bit 0x400 rereads the flag behind secondaryEnabled. That flag sets the secondary switch and
   * chooses between the active and inactive labels.
   */
  private boolean onChangeViewModelSecondaryEnabled(ObservableFlag viewModelSecondaryEnabled, int fieldId) {
      switch (fieldId) {
        case 0: {
          synchronized(this) {
              mDirtyFlags |= 0x400L;
          }
          return true;
        }
      }
      return false;
  }

  /**
   * Bit 0x10000 rereads iconDrawable for iconImage.
   */
  private boolean onChangeViewModelIconDrawable(ObservableItem<Drawable> viewModelIconDrawable, int fieldId) {
      switch (fieldId) {
        case 0: {
          synchronized(this) {
              mDirtyFlags |= 0x10000L;
          }
          return true;
        }
      }
      return false;
  }

  /**
   * Bit 0x10 matters only for the assign button's content description; the gesture name is shown
   * nowhere else.
   */
  private boolean onChangeViewModelGestureName(ObservableItem<String> viewModelGestureName, int fieldId) {
      switch (fieldId) {
        case 0: {
          synchronized(this) {
              mDirtyFlags |= 0x10L;
          }
          return true;
        }
      }
      return false;
  }

  /**
   * Bit 0x40 affects mboundView9 and, together with assignVisible, the divider mboundView8.
   */
  private boolean onChangeViewModelDetailsVisible(ObservableFlag viewModelDetailsVisible, int fieldId) {
      switch (fieldId) {
        case 0: {
          synchronized(this) {
              mDirtyFlags |= 0x40L;
          }
          return true;
        }
      }
      return false;
  }

  /**
   * Bit 0x20 rereads the primary switch state, which also decides whether onLabel or offLabel goes
   * to primaryImage.
   */
  private boolean onChangeViewModelPrimaryChecked(ObservableFlag viewModelPrimaryChecked, int fieldId) {
      switch (fieldId) {
        case 0: {
          synchronized(this) {
              mDirtyFlags |= 0x20L;
          }
          return true;
        }
      }
      return false;
  }

  /**
   * Bit 0x4 rereads the accessibility delegate that is applied to three views.
   */
  private boolean onChangeViewModelAccessibilityDelegate(ObservableItem<View.AccessibilityDelegate> viewModelAccessibilityDelegate, int fieldId) {
      switch (fieldId) {
        case 0: {
          synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
        }
      }
      return false;
  }

  /**
   * Bit 0x2000 is part of mask 0x30022400, but activeLabel is read only while the secondary switch
   * is enabled.
   */
  private boolean onChangeViewModelActiveLabel(ObservableItem<String> viewModelActiveLabel, int fieldId) {
      switch (fieldId) {
        case 0: {
          synchronized(this) {
              mDirtyFlags |= 0x2000L;
          }
          return true;
        }
      }
      return false;
  }

  /**
   * Bit 0x4000000 drives mboundView3 and, together with detailsVisible, the divider.
   */
  private boolean onChangeViewModelAssignVisible(ObservableFlag viewModelAssignVisible, int fieldId) {
      switch (fieldId) {
        case 0: {
          synchronized(this) {
              mDirtyFlags |= 0x4000000L;
          }
          return true;
        }
      }
      return false;
  }

  /**
   * Bit 0x20000 means inactiveLabel, which is read only while the secondary switch is disabled.
   */
  private boolean onChangeViewModelInactiveLabel(ObservableItem<String> viewModelInactiveLabel, int fieldId) {
      switch (fieldId) {
        case 0: {
          synchronized(this) {
              mDirtyFlags |= 0x20000L;
          }
          return true;
        }
      }
      return false;
  }

  /**
   * Bit 0x8 belongs to the included collapsing header. It is outside the main gate, so it causes
   * no view model reads.
   */
  private boolean onChangeScrollableHeader(CollapsingHeaderBinding scrollableHeader, int fieldId) {
      switch (fieldId) {
        case 0: {
          synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
          return true;
        }
      }
      return false;
  }

  /**
   * Snapshots and clears mDirtyFlags under the lock, so a change arriving mid-pass sets fresh bits
   * for the next pass instead of being lost. The local copy can also gain bits above 0x20000000,
   * set here from current values. These never reach mDirtyFlags and only choose which conditional
   * observables this pass reads.
   */
  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    // Read once at the start of the pass. Every block below null-checks it, so a missing model
    // yields null text, false flags and GONE visibilities.
    RideShareViewModel viewModel = this.viewModel;
    boolean showBadge;
    boolean assigned;
    boolean assignVisible;
    String caption;
    View.AccessibilityDelegate accessibilityDelegate;
    int detailsVisibility;
    String uberButtonText;
    int uberButtonColor;
    String text;
    String assignTitle;
    int assignVisibility;
    Drawable icon;
    String title;
    String secondarySwitchDescription;
    String message;
    boolean detailsVisible;
    boolean secondaryEnabled;
    String assignButtonDescription;
    Drawable iconDrawable;
    String headerTitle;
    String primarySwitchDescription;
    CharSequence noteTitle;
    boolean primaryChecked;
    int lyftButtonColor;
    String lyftButtonText;
    ObservableFlag detailsVisibleField;
    // Gate 0x36efeff7 covers every view model bit plus 0x10000000 and 0x20000000, minus the
    // included-binding bits 0x8, 0x1000, 0x100000 and 0x1000000. A pass caused only by an included
    // binding takes the defaults in the else branch.
    if ((0x36efeff7L & dirtyFlags) != 0L) {
        // Each block tests its field's bit together with 0x30000000; for example, 0x30000002
        // covers titleText. Setting a model or invalidating therefore rereads the field.
        // updateRegistration runs even with a null field, so the id is re-pointed at whatever the
        // current model holds.
        if ((dirtyFlags & 0x30000002L) != 0L) {
            ObservableItem titleField;
            if (viewModel != null) {
                titleField = viewModel.titleText;
            } else {
                titleField = null;
            }
            updateRegistration(1, titleField);
            if (titleField != null) {
                title = (String) titleField.value;
            } else {
                title = null;
            }
        } else {
            title = null;
        }
        // accessibilityState is registered under id 2 and supplies the delegate shared by three
        // views.
        if ((dirtyFlags & 0x30000004L) != 0L) {
            ObservableItem accessibilityDelegateField;
            if (viewModel != null) {
                accessibilityDelegateField = viewModel.accessibilityState;
            } else {
                accessibilityDelegateField = null;
            }
            updateRegistration(2, accessibilityDelegateField);
            if (accessibilityDelegateField != null) {
                accessibilityDelegate = (View.AccessibilityDelegate) accessibilityDelegateField.value;
            } else {
                accessibilityDelegate = null;
            }
        } else {
            accessibilityDelegate = null;
        }
        // Caption and gesture name share one block because both feed the assign button's
        // description. Caption's own bit is tested again later, alone, for the header caption.
        if ((dirtyFlags & 0x30008010L) != 0L) {
            ObservableItem<String> gestureNameField;
            ObservableItem captionField;
            if (viewModel != null) {
                gestureNameField = viewModel.gestureName;
                captionField = viewModel.caption;
            } else {
                captionField = null;
                gestureNameField = null;
            }
            updateRegistration(4, gestureNameField);
            updateRegistration(15, captionField);
            // The item is cast to GestureNameLiveData, and the result of getGestureName, not the
            // item's value, goes into the description.
            String gestureText = gestureNameField != null ? ((GestureNameLiveData) gestureNameField).getGestureName() : null;
            if (captionField != null) {
                caption = (String) captionField.value;
            } else {
                caption = null;
            }
            // Formats R.string.assign_description with the caption first and the gesture name
            // second; either may be null.
            assignButtonDescription = this.root.getResources().getString(R.string.assign_description, caption, gestureText);
        } else {
            assignButtonDescription = null;
            caption = null;
        }
        // Mask 0x30040021 joins the switch state (0x20) with onLabel (0x1) and offLabel (0x40000),
        // because a change to either label must redraw primaryImage.
        if ((dirtyFlags & 0x30040021L) != 0L) {
            ObservableFlag primaryCheckedField;
            if (viewModel != null) {
                primaryCheckedField = viewModel.lyftEnabled;
            } else {
                primaryCheckedField = null;
            }
            updateRegistration(5, primaryCheckedField);
            if (primaryCheckedField != null) {
                primaryChecked = primaryCheckedField.value;
            } else {
                primaryChecked = false;
            }
            if ((dirtyFlags & 0x30000020L) != 0L) {
                if (primaryChecked) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            // These derived bits choose which label to read later. Checked sets 0x80000000000, so
            // onLabel is read under id 0; unchecked sets 0x40000000000, so offLabel is read under
            // id 18. Example: flags 0x20 with the switch checked become 0x80000000020, and only
            // onLabel is read.
            if ((dirtyFlags & 0x30040021L) != 0L) {
                if (primaryChecked) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
            // Checked picks R.string.primary_switch_off_description and unchecked picks the on
            // variant. The description is rebuilt only for the switch bit or a refresh, not for
            // label-only changes.
            if ((dirtyFlags & 0x30000020L) != 0L) {
                if (primaryChecked) {
                    primarySwitchDescription = primarySwitch.getResources().getString(R.string.primary_switch_off_description);
                } else {
                    primarySwitchDescription = primarySwitch.getResources().getString(R.string.primary_switch_on_description);
                }
            } else {
                primarySwitchDescription = null;
            }
        } else {
            primarySwitchDescription = null;
            primaryChecked = false;
        }
        // Details use GONE rather than INVISIBLE, so the hidden section takes no space.
        // detailsVisibleField is a local declared outside the block so the second read further
        // down can reuse it.
        long detailsDirty = dirtyFlags & 0x30000040L;
        if (detailsDirty != 0L) {
            if (viewModel != null) {
                detailsVisibleField = viewModel.detailsVisible;
            } else {
                detailsVisibleField = null;
            }
            updateRegistration(6, detailsVisibleField);
            if (detailsVisibleField != null) {
                detailsVisible = detailsVisibleField.value;
            } else {
                detailsVisible = false;
            }
            if (detailsDirty != 0L) {
                if (detailsVisible) {
                    dirtyFlags |= 0x2000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000L;
                }
            }
            if (detailsVisible) {
                detailsVisibility = View.VISIBLE;
            } else {
                detailsVisibility = View.GONE;
            }
        } else {
            // Left null here. If only assignVisible changed, the later 0x800000000000 block loads
            // detailsVisible before the divider is computed.
            detailsVisibleField = null;
            detailsVisible = false;
            detailsVisibility = 0;
        }
        // The installed flag picks both the text and the colour of the button that receives
        // mCallback8. Installed gives app_installed with ride_button_unlinked; otherwise the
        // button gets ride_connect with ride_button_linked.
        long uberDirty = dirtyFlags & 0x30000080L;
        if (uberDirty != 0L) {
            ObservableFlag uberInstalledField;
            if (viewModel != null) {
                uberInstalledField = viewModel.uberInstalled;
            } else {
                uberInstalledField = null;
            }
            updateRegistration(7, uberInstalledField);
            boolean uberInstalled;
            if (uberInstalledField != null) {
                uberInstalled = uberInstalledField.value;
            } else {
                uberInstalled = false;
            }
            if (uberDirty != 0L) {
                if (uberInstalled) {
                    dirtyFlags |= 0x8000200000000L;
                } else {
                    dirtyFlags |= 0x4000100000000L;
                }
            }
            if (uberInstalled) {
                uberButtonText = this.uberButton.getResources().getString(R.string.app_installed);
            } else {
                uberButtonText = this.uberButton.getResources().getString(R.string.ride_connect);
            }
            TextView colorView;
            int colorRes;
            if (uberInstalled) {
                colorView = this.uberButton;
                colorRes = R.color.ride_button_unlinked;
            } else {
                colorView = this.uberButton;
                colorRes = R.color.ride_button_linked;
            }
            // Turns the chosen colour resource into the int value that setTextColor is given
            // later.
            uberButtonColor = getColorFromResource(colorView, colorRes);
        } else {
            uberButtonText = null;
            uberButtonColor = 0;
        }
        if ((dirtyFlags & 0x30000100L) != 0L) {
            ObservableItem headerTitleField;
            if (viewModel != null) {
                headerTitleField = viewModel.headerTitle;
            } else {
                headerTitleField = null;
            }
            updateRegistration(8, headerTitleField);
            if (headerTitleField != null) {
                headerTitle = (String) headerTitleField.value;
            } else {
                headerTitle = null;
            }
        } else {
            headerTitle = null;
        }
        // abilityTitle stays a CharSequence, so any spans it carries reach the header title as
        // they are.
        if ((dirtyFlags & 0x30000200L) != 0L) {
            ObservableItem noteTitleField;
            if (viewModel != null) {
                noteTitleField = viewModel.abilityTitle;
            } else {
                noteTitleField = null;
            }
            updateRegistration(9, noteTitleField);
            if (noteTitleField != null) {
                noteTitle = (CharSequence) noteTitleField.value;
            } else {
                noteTitle = null;
            }
        } else {
            noteTitle = null;
        }
        // Mask 0x30022400 mirrors the primary one: the secondary flag (0x400) plus activeLabel
        // (0x2000) and inactiveLabel (0x20000).
        long secondaryDirty = dirtyFlags & 0x30022400L;
        if (secondaryDirty != 0L) {
            ObservableFlag secondaryEnabledField;
            if (viewModel != null) {
                secondaryEnabledField = viewModel.uberEnabled;
            } else {
                secondaryEnabledField = null;
            }
            updateRegistration(10, secondaryEnabledField);
            if (secondaryEnabledField != null) {
                secondaryEnabled = secondaryEnabledField.value;
            } else {
                secondaryEnabled = false;
            }
            // Enabled sets 0x80000000, so activeLabel is read under id 13; disabled sets
            // 0x40000000, so inactiveLabel is read under id 17. Both bits sit above the refresh
            // bit and exist only in the local copy.
            if (secondaryDirty != 0L) {
                if (secondaryEnabled) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x30000400L) != 0L) {
                if (secondaryEnabled) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            // The description and checked state use the narrower mask 0x30000400, so a label-only
            // change does not touch the switch.
            if ((dirtyFlags & 0x30000400L) != 0L) {
                if (secondaryEnabled) {
                    secondarySwitchDescription = this.secondarySwitch.getResources().getString(R.string.secondary_switch_off_description);
                } else {
                    secondarySwitchDescription = this.secondarySwitch.getResources().getString(R.string.secondary_switch_on_description);
                }
            } else {
                secondarySwitchDescription = null;
            }
        } else {
            secondarySwitchDescription = null;
            secondaryEnabled = false;
        }
        // Same rule as the other ride button. Installed gives app_installed text in
        // ride_button_unlinked; otherwise the button gets ride_connect in ride_button_linked.
        long lyftDirty = dirtyFlags & 0x30000800L;
        if (lyftDirty != 0L) {
            ObservableFlag lyftInstalledField;
            if (viewModel != null) {
                lyftInstalledField = viewModel.lyftInstalled;
            } else {
                lyftInstalledField = null;
            }
            updateRegistration(11, lyftInstalledField);
            boolean lyftInstalled;
            if (lyftInstalledField != null) {
                lyftInstalled = lyftInstalledField.value;
            } else {
                lyftInstalled = false;
            }
            if (lyftDirty != 0L) {
                if (lyftInstalled) {
                    dirtyFlags |= 0x202000000000L;
                } else {
                    dirtyFlags |= 0x101000000000L;
                }
            }
            if (lyftInstalled) {
                lyftButtonColor = getColorFromResource(this.lyftButton, R.color.ride_button_unlinked);
            } else {
                lyftButtonColor = getColorFromResource(this.lyftButton, R.color.ride_button_linked);
            }
            Resources resources;
            int textRes;
            if (lyftInstalled) {
                resources = this.lyftButton.getResources();
                textRes = R.string.app_installed;
            } else {
                resources = this.lyftButton.getResources();
                textRes = R.string.ride_connect;
            }
            lyftButtonText = resources.getString(textRes);
        } else {
            lyftButtonColor = 0;
            lyftButtonText = null;
        }
        // gestureDrawable feeds assignDetails, while iconDrawable below feeds iconImage.
        if ((dirtyFlags & 0x30004000L) != 0L) {
            ObservableItem iconField;
            if (viewModel != null) {
                iconField = viewModel.gestureDrawable;
            } else {
                iconField = null;
            }
            updateRegistration(14, iconField);
            if (iconField != null) {
                icon = (Drawable) iconField.value;
            } else {
                icon = null;
            }
        } else {
            icon = null;
        }
        if ((dirtyFlags & 0x30010000L) != 0L) {
            ObservableItem iconDrawableField;
            if (viewModel != null) {
                iconDrawableField = viewModel.iconDrawable;
            } else {
                iconDrawableField = null;
            }
            updateRegistration(16, iconDrawableField);
            if (iconDrawableField != null) {
                iconDrawable = (Drawable) iconDrawableField.value;
            } else {
                iconDrawable = null;
            }
        } else {
            iconDrawable = null;
        }
        if ((dirtyFlags & 0x30080000L) != 0L) {
            ObservableFlag showBadgeField;
            if (viewModel != null) {
                showBadgeField = viewModel.showBadge;
            } else {
                showBadgeField = null;
            }
            updateRegistration(19, showBadgeField);
            if (showBadgeField != null) {
                showBadge = showBadgeField.value;
            } else {
                showBadge = false;
            }
        } else {
            showBadge = false;
        }
        // headerMessage may hold any object; toString is applied only when its value is non-null.
        if ((dirtyFlags & 0x30200000L) != 0L) {
            ObservableItem messageField;
            if (viewModel != null) {
                messageField = viewModel.headerMessage;
            } else {
                messageField = null;
            }
            updateRegistration(21, messageField);
            if (messageField != null) {
                message = messageField.value != null ? messageField.value.toString() : null;
            } else {
                message = null;
            }
        } else {
            message = null;
        }
        if ((dirtyFlags & 0x30400000L) != 0L) {
            ObservableItem textField;
            if (viewModel != null) {
                textField = viewModel.abilityDescription;
            } else {
                textField = null;
            }
            updateRegistration(22, textField);
            if (textField != null) {
                text = (String) textField.value;
            } else {
                text = null;
            }
        } else {
            text = null;
        }
        if ((dirtyFlags & 0x30800000L) != 0L) {
            ObservableItem assignTitleField;
            if (viewModel != null) {
                assignTitleField = viewModel.assignTitle;
            } else {
                assignTitleField = null;
            }
            updateRegistration(23, assignTitleField);
            if (assignTitleField != null) {
                assignTitle = (String) assignTitleField.value;
            } else {
                assignTitle = null;
            }
        } else {
            assignTitle = null;
        }
        // abilityAssigned decides setShowButtons on the assign buttons. It defaults to false when
        // there is no model.
        if ((dirtyFlags & 0x32000000L) != 0L) {
            ObservableFlag assignedField;
            if (viewModel != null) {
                assignedField = viewModel.abilityAssigned;
            } else {
                assignedField = null;
            }
            updateRegistration(25, assignedField);
            if (assignedField != null) {
                assigned = assignedField.value;
            } else {
                assigned = false;
            }
        } else {
            assigned = false;
        }
        // Mask 0x34000040 is tested because the divider needs assignVisible whenever either flag
        // changes. The narrower mask 0x34000000 decides mboundView3 alone.
        if ((dirtyFlags & 0x34000040L) != 0L) {
            ObservableFlag assignVisibleField;
            if (viewModel != null) {
                assignVisibleField = viewModel.assignVisible;
            } else {
                assignVisibleField = null;
            }
            updateRegistration(26, assignVisibleField);
            if (assignVisibleField != null) {
                assignVisible = assignVisibleField.value;
            } else {
                assignVisible = false;
            }
            if ((dirtyFlags & 0x34000000L) != 0L) {
                if (assignVisible) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
            // When visible, bit 0x800000000000 triggers the second read of detailsVisible below,
            // so the divider sees the real value even if only assignVisible changed.
            if ((dirtyFlags & 0x34000040L) != 0L) {
                if (assignVisible) {
                    dirtyFlags |= 0x800000000000L;
                } else {
                    dirtyFlags |= 0x400000000000L;
                }
            }
            if ((dirtyFlags & 0x34000000L) != 0L) {
                // View.VISIBLE is 0, so the fallback 0 below would mean visible. It is never
                // written, because the setter's mask is clear in that case.
                assignVisibility = assignVisible ? View.VISIBLE : View.GONE;
            } else {
                assignVisibility = 0;
            }
        } else {
            assignVisible = false;
            assignVisibility = 0;
        }
    } else {
        // No view model bit and no refresh bit is set. Every value takes a default, and none of
        // the guarded setters below run, because each of their masks lies inside the gate.
        assignVisible = false;
        icon = null;
        secondarySwitchDescription = null;
        iconDrawable = null;
        lyftButtonColor = 0;
        primaryChecked = false;
        accessibilityDelegate = null;
        primarySwitchDescription = null;
        assignButtonDescription = null;
        title = null;
        lyftButtonText = null;
        secondaryEnabled = false;
        uberButtonText = null;
        uberButtonColor = 0;
        noteTitle = null;
        text = null;
        detailsVisibleField = null;
        message = null;
        assignTitle = null;
        assignVisibility = 0;
        headerTitle = null;
        showBadge = false;
        detailsVisible = false;
        assigned = false;
        caption = null;
        detailsVisibility = 0;
    }
    String onLabel;
    // Reached only through the derived bit set when the primary switch is checked. While
    // unchecked, onLabel's registration is not renewed in this pass.
    if ((dirtyFlags & 0x80000000000L) != 0L) {
        ObservableItem onLabelField;
        if (viewModel != null) {
            onLabelField = viewModel.onLabel;
        } else {
            onLabelField = null;
        }
        updateRegistration(0, onLabelField);
        if (onLabelField != null) {
            onLabel = (String) onLabelField.value;
        } else {
            onLabel = null;
        }
    } else {
        onLabel = null;
    }
    // Second read of detailsVisible, for the divider. Example: only assignVisible turns true, so
    // the flags are 0x4000000. The details block was skipped and detailsVisible is false, but bit
    // 0x800000000000 loads its real value here.
    if ((dirtyFlags & 0x800000000000L) != 0L) {
        if (viewModel != null) {
            detailsVisibleField = viewModel.detailsVisible;
        }
        updateRegistration(6, detailsVisibleField);
        if (detailsVisibleField != null) {
            detailsVisible = detailsVisibleField.value;
        }
        if ((dirtyFlags & 0x30000040L) != 0L) {
            if (detailsVisible) {
                dirtyFlags |= 0x2000000000000L;
            } else {
                dirtyFlags |= 0x1000000000000L;
            }
        }
    }
    String activeLabel;
    // Read only when the secondary switch is enabled, through derived bit 0x80000000.
    if ((dirtyFlags & 0x80000000L) != 0L) {
        ObservableItem activeLabelField;
        if (viewModel != null) {
            activeLabelField = viewModel.activeLabel;
        } else {
            activeLabelField = null;
        }
        updateRegistration(13, activeLabelField);
        if (activeLabelField != null) {
            activeLabel = (String) activeLabelField.value;
        } else {
            activeLabel = null;
        }
    } else {
        activeLabel = null;
    }
    String secondaryLabel;
    // Read only when the secondary switch is disabled, through derived bit 0x40000000.
    if ((dirtyFlags & 0x40000000L) != 0L) {
        ObservableItem inactiveLabelField;
        if (viewModel != null) {
            inactiveLabelField = viewModel.inactiveLabel;
        } else {
            inactiveLabelField = null;
        }
        updateRegistration(17, inactiveLabelField);
        if (inactiveLabelField != null) {
            secondaryLabel = (String) inactiveLabelField.value;
        } else {
            secondaryLabel = null;
        }
    } else {
        secondaryLabel = null;
    }
    String offLabel;
    if ((dirtyFlags & 0x40000000000L) != 0L) {
        ObservableItem offLabelField;
        if (viewModel != null) {
            offLabelField = viewModel.offLabel;
        } else {
            offLabelField = null;
        }
        updateRegistration(18, offLabelField);
        if (offLabelField != null) {
            offLabel = (String) offLabelField.value;
        } else {
            offLabel = null;
        }
    } else {
        offLabel = null;
    }
    // Picks the label for secondaryImage. Enabled gives activeLabel, disabled keeps the
    // inactiveLabel read above, and with the mask clear the label is null and never written.
    if ((dirtyFlags & 0x30022400L) != 0L) {
        if (secondaryEnabled) {
            secondaryLabel = activeLabel;
        }
    } else {
        secondaryLabel = null;
    }
    // Same choice for primaryImage: checked gives onLabel and unchecked gives offLabel.
    String primaryLabel = (dirtyFlags & 0x30040021L) != 0L ? (primaryChecked ? onLabel : offLabel) : null;
    long dividerDirty = dirtyFlags & 0x34000040L;
    int dividerVisibility;
    if (dividerDirty != 0L) {
        // Divider rule: VISIBLE only when both sections are visible. For example, assignVisible
        // true with detailsVisible false gives GONE.
        boolean showDivider = assignVisible & detailsVisible;
        if (dividerDirty != 0L) {
            if (showDivider) {
                dirtyFlags |= 0x20000000000000L;
            } else {
                dirtyFlags |= 0x10000000000000L;
            }
        }
        dividerVisibility = showDivider ? View.VISIBLE : View.GONE;
    } else {
        dividerVisibility = 0;
    }
    // The writing phase starts here. Each setter runs only when its own mask matched, so views
    // whose data did not change are left as they are.
    if ((dirtyFlags & 0x30004000L) != 0L) {
        this.assignDetails.setIcon(icon);
    }
    if ((dirtyFlags & 0x30000002L) != 0L) {
        this.assignDetails.setDetailText(title);
    }
    // One-time block, run only on the constructor or invalidateAll pass. It sets the fixed titles
    // from string resources and attaches all six listeners; setViewModel alone does not repeat it.
    if ((0x20000000L & dirtyFlags) != 0L) {
        this.assignDetails.setText(this.root.getResources().getString(R.string.ability_assign_header));
        JQSwitchButton.setOnCheckedListener(primarySwitch, mCallback6);
        JQSwitchButton.setOnCheckedListener(this.secondarySwitch, mCallback7);
        abilityHeader.setTitle(this.root.getResources().getString(R.string.ability_assign_section_one));
        this.assignButton.setClickListener(mCallback2);
        this.lyftButton.setOnClickListener(mCallback4);
        this.mboundView18.setTitle(this.root.getResources().getString(R.string.ability_assign_section_two));
        mboundView19.setTitle(this.root.getResources().getString(R.string.ability_assign_title));
        this.scrollableHeader.setClickListener(mCallback3);
        this.uberButton.setOnClickListener(mCallback8);
    }
    // One delegate is applied to assignDetails, contentLayout and rootLayout together.
    if ((dirtyFlags & 0x30000004L) != 0L) {
        this.assignDetails.setAccessibilityDelegate(accessibilityDelegate);
        this.contentLayout.setAccessibilityDelegate(accessibilityDelegate);
        this.rootLayout.setAccessibilityDelegate(accessibilityDelegate);
    }
    // The checked state and its description are written together, so the description always
    // follows the state just set.
    if ((dirtyFlags & 0x30000020L) != 0L) {
        SwitchBindings.setChecked(primarySwitch, primaryChecked);
        primarySwitch.setContentDescription(primarySwitchDescription);
    }
    if ((dirtyFlags & 0x30000400L) != 0L) {
        this.secondarySwitch.setContentDescription(secondarySwitchDescription);
        SwitchBindings.setChecked(this.secondarySwitch, secondaryEnabled);
    }
    if ((0x30010000L & dirtyFlags) != 0L) {
        this.iconImage.setImageDrawable(iconDrawable);
    }
    // primaryImage receives the chosen label string through ImageBindings.setImage, not a
    // drawable.
    if ((dirtyFlags & 0x30040021L) != 0L) {
        ImageBindings.setImage(this.primaryImage, primaryLabel);
    }
    if ((dirtyFlags & 0x30022400L) != 0L) {
        ImageBindings.setImage(this.secondaryImage, secondaryLabel);
    }
    if ((0x30008010L & dirtyFlags) != 0L) {
        this.assignButton.setContentDescription(assignButtonDescription);
    }
    // Assign buttons are shown according to abilityAssigned. A click on them either unassigns or
    // assigns; see case 6 of onViewClicked.
    if ((0x32000000L & dirtyFlags) != 0L) {
        this.assignButton.setShowButtons(assigned);
    }
    if ((0x30000800L & dirtyFlags) != 0L) {
        TextBindings.setText(this.lyftButton, lyftButtonText);
        this.lyftButton.setTextColor(lyftButtonColor);
    }
    if ((0x30000100L & dirtyFlags) != 0L) {
        TextBindings.setText(this.mboundView12, headerTitle);
    }
    // Visibility setters run only under their own masks, so a default 0 chosen while a mask is
    // clear is never applied.
    if ((dirtyFlags & 0x34000000L) != 0L) {
        mboundView3.setVisibility(assignVisibility);
    }
    if ((0x30800000L & dirtyFlags) != 0L) {
        TextBindings.setText(mboundView6, assignTitle);
    }
    if ((dirtyFlags & 0x34000040L) != 0L) {
        mboundView8.setVisibility(dividerVisibility);
    }
    if ((dirtyFlags & 0x30000040L) != 0L) {
        mboundView9.setVisibility(detailsVisibility);
    }
    // Header message, text, caption, title and badge each have their own mask, so a change to one
    // field calls only one setter.
    if ((0x30200000L & dirtyFlags) != 0L) {
        this.scrollableHeader.setMessage(message);
    }
    if ((0x30400000L & dirtyFlags) != 0L) {
        this.scrollableHeader.setText(text);
    }
    if ((0x30008000L & dirtyFlags) != 0L) {
        this.scrollableHeader.setCaption(caption);
    }
    if ((0x30000200L & dirtyFlags) != 0L) {
        this.scrollableHeader.setTitle(noteTitle);
    }
    if ((0x30080000L & dirtyFlags) != 0L) {
        this.scrollableHeader.setShowBadge(showBadge);
    }
    if ((dirtyFlags & 0x30000080L) != 0L) {
        this.uberButton.setTextColor(uberButtonColor);
        TextBindings.setText(this.uberButton, uberButtonText);
    }
    // Runs on every pass regardless of the bits, so values just pushed into the included bindings
    // reach their views in this same pass.
    this.scrollableHeader.executePendingBindings();
    abilityHeader.executePendingBindings();
    this.mboundView18.executePendingBindings();
    mboundView19.executePendingBindings();
    this.assignDetails.executePendingBindings();
    this.assignButton.executePendingBindings();
  }

        /**
         * Dispatches clicks by listener id. Each case does nothing when no view model is set, and
         * ids 2 and 4 belong to switches, so here they fall to the default branch.
         */
        @Override
        public final void onViewClicked(int sourceId, View callbackArg_0) {
            switch(sourceId) {
                // Id 1, the scrollable header, logs and then pushes BackAction2.INSTANCE into the
                // view model's stateSubject.
                case 1: {
                    RideShareViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        FileLogger.logDebug(RideShareViewModel.TAG, "backKeyPressed # ");
                        viewModel.stateSubject.accept(BackAction2.INSTANCE);
                        return;
                    }
                    break;
                }
                // Id 3: if connectivityMonitor is enabled, nothing happens. Otherwise an installed
                // app only logs, and a missing app opens the market page for the matching package
                // name held in PackageWhitelist.
                case 3: {
                    RideShareViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        if (viewModel.lyftInstalled.value && !viewModel.connectivityMonitor.isEnabled()) {
                            FileLogger.logDebug(RideShareViewModel.TAG, "Lyft is already installed or talkback is enabled # ");
                            return;
                        }
                        if (!viewModel.connectivityMonitor.isEnabled()) {
                            FileLogger.logDebug(RideShareViewModel.TAG, "Open play store to install lyft application # ");
                            viewModel.marketLauncher.openMarketPage(PackageWhitelist.lyftPackageName);
                            return;
                        }
                    }
                    break;
                }
                // Id 5 follows the same three-way rule, using the view model's other installed
                // flag and its package name.
                case 5: {
                    RideShareViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        if (viewModel.uberInstalled.value && !viewModel.connectivityMonitor.isEnabled()) {
                            FileLogger.logDebug(RideShareViewModel.TAG, "Uber is already installed or talkback is enabled # ");
                            return;
                        }
                        if (!viewModel.connectivityMonitor.isEnabled()) {
                            FileLogger.logDebug(RideShareViewModel.TAG, "Open play store to install uber application # ");
                            viewModel.marketLauncher.openMarketPage(PackageWhitelist.uberPackageName);
                            return;
                        }
                    }
                    break;
                }
                // Id 6 toggles assignment. An assigned ability is unassigned; otherwise an
                // AssignAbilityAction is built from the ability and triggerEventUUID in
                // actionArguments and pushed into stateSubject.
                case 6: {
                    RideShareViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        if (viewModel.abilityAssigned.value) {
                            viewModel.unassign();
                            return;
                        }
                        FileLogger.logDebug(RideShareViewModel.TAG, "assignPressed # ");
                        ActionArguments viewModelArguments = viewModel.actionArguments;
                        String viewModelArgumentsAbility = viewModelArguments.ability;
                        String viewModelArgumentsTriggerEventUuid = viewModelArguments.triggerEventUUID;
                        AssignParams viewModelAssignParams = new AssignParams(viewModelArgumentsAbility, viewModelArgumentsTriggerEventUuid);
                        viewModel.stateSubject.accept(new AssignAbilityAction(viewModelAssignParams));
                        return;
                    }
                    break;
                }
                default:
                    break;
            }
        }

            /**
             * Both switch ids forward to the same view model method. The switch's own view id is
             * passed along so the model can tell the two switches apart.
             */
            @Override
            public final void onSwitchChanged(int sourceId, JQSwitchButton jqSwitch, boolean checked) {
                switch(sourceId) {
                    case 2: {
                        RideShareViewModel viewModel = this.viewModel;
                        if (viewModel != null) {
                            viewModel.onSwitchChanged(jqSwitch, jqSwitch.getId(), checked);
                            return;
                        }
                        break;
                    }
                    case 4: {
                        RideShareViewModel viewModel = this.viewModel;
                        if (viewModel != null) {
                            viewModel.onSwitchChanged(jqSwitch, jqSwitch.getId(), checked);
                            return;
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
}
