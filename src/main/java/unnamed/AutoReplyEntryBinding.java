/*
 * Pushes the values of an AutoReplySettingsViewModel into the auto reply settings views and turns
 * clicks on those views into view model actions. Each observable is registered under a local id,
 * and a change calls onFieldChange, which sets bit 1 << id in mDirtyFlags. requestRebind then
 * leads to executeBindings, which takes and clears the flags, recomputes only the values whose
 * bits are set, and pushes them into views and into the three included bindings. Bit 34 marks a
 * new view model and bit 35 a full invalidation, and the masks that pick values include both bits,
 * so either one refreshes every value. Six ViewClickListener instances carry ids 1 to 6, which
 * onViewClicked maps to dismissing, choosing calls, texts or both, editing the message, and
 * assigning or unassigning.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Binds an AutoReplySettingsViewModel to the auto reply settings layout. Dirty bits decide which observable
 * values are pushed into views, and six click ids are routed to view model actions.
 */
public final class AutoReplyEntryBinding extends AbstractSettingsRowBinding implements ViewClickCallback {
  /**
   * Describes which parent views hold include tags, so that mapBindings can place the included
   * bindings into fixed slots of its 37-entry result.
   */
  private static final IncludedLayouts INCLUDES;
  /**
   * Maps view ids to binding slots 30 to 36, so mapBindings can place views that are found by id
   * rather than by binding tag.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * Pending-change bitmask guarded by this object's lock. Bits 0 to 33 follow local observable
   * ids, bit 34 is a new view model and bit 35 is a full invalidation. Bits 40 and up are added
   * only to the local copy inside executeBindings. The constructor overwrites the initial -1 with
   * bit 35.
   */
  private long mDirtyFlags = -1L;

  private final CoordinatorLayout headerContainer;

  /**
   * Shown (0) when textsSelected is true and gone (8) otherwise.
   */
  private final AppCompatImageView textsCheck;

  /**
   * Follows the same visibility as the texts option, which comes from isEmpty.
   */
  private final View textsDivider;

  /**
   * Shown when bothSelected is true and gone otherwise.
   */
  private final AppCompatImageView bothCheck;

  /**
   * Follows the both option's visibility, which comes from isVisible.
   */
  private final View bothDivider;

  private final LinearLayout proTipContainer;

  /**
   * Its image URL comes from the headline field.
   */
  private final AppCompatImageView callsIcon;

  /**
   * Shown when callsSelected is true and gone otherwise.
   */
  private final AppCompatImageView callsCheck;

  /**
   * Follows the calls option's visibility, which comes from isBusy.
   */
  private final View callsDivider;

  /**
   * Set on the header through setClickListener. Its id 1 leads to postDismiss.
   */
  private final View.OnClickListener dismissClickListener;

  /**
   * Its id 4 sets commType to "Both".
   */
  private final View.OnClickListener bothClickListener;

  /**
   * Its id 2 sets commType to "Calls".
   */
  private final View.OnClickListener callsClickListener;

  /**
   * Set on the assign button include. Its id 6 assigns or unassigns depending on isAssigned.
   */
  private final View.OnClickListener assignClickListener;

  /**
   * Set on messageEntry. Its id 5 opens the message editor with a Bundle of ability arguments.
   */
  private final View.OnClickListener editMessageClickListener;

  /**
   * Its id 3 sets commType to "Texts".
   */
  private final View.OnClickListener textsClickListener;

  static {
    // The slot count 37 matches the count passed to mapBindings in the public constructor.
    INCLUDES = new IncludedLayouts(37);
    // The includes under views 0, 1 and 20 land in slots 29, 27 and 28. The private constructor
    // casts these slots to DialogButtonsBinding, CollapsingHeaderBinding and TextInfoBindingBase.
    INCLUDES.setIncludes(0, new String[] {"config_assign_button"}, new int[] {29}, new int[] {R.layout.config_assign_button});
    INCLUDES.setIncludes(1, new String[] {"ability_scrollable_header"}, new int[] {27}, new int[] {R.layout.ability_scrollable_header});
    INCLUDES.setIncludes(20, new String[] {"pro_tip_layout"}, new int[] {28}, new int[] {R.layout.pro_tip_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.config_scrollview, 30);
    sViewsWithIds.put(R.id.swipe_right_body_s, 31);
    sViewsWithIds.put(R.id.shipment_alert_setting_info, 32);
    sViewsWithIds.put(R.id.arrow_s, 33);
    sViewsWithIds.put(R.id.arrow_m, 34);
    sViewsWithIds.put(R.id.arrow_l, 35);
    sViewsWithIds.put(R.id.swipe_right_header, 36);
  }

  /**
   * Maps the inflated view tree into 37 slots and hands the array to the private constructor,
   * which casts each slot to its expected type. A slot holding a view of another type makes the
   * cast throw.
   */
  public AutoReplyEntryBinding(View anyView) {
    this(anyView, mapBindings(anyView, 37, INCLUDES, sViewsWithIds));
  }

  private AutoReplyEntryBinding(View anyView, Object[] bindings) {
    // The superclass receives the views it exposes as fields, in the order of its constructor. The
    // slot numbers must stay in step with INCLUDES and the layout's binding tags.
    super(anyView, (AppCompatTextView) bindings[18], (AppCompatImageView) bindings[19],
        (LinearLayout) bindings[12], (AppCompatImageView) bindings[13], (AppCompatTextView) bindings[14],
        (ImageView) bindings[21], (TextView) bindings[23], (ImageView) bindings[24], (TextView) bindings[26],
        (LinearLayout) bindings[2], (LinearLayout) bindings[17], (DialogButtonsBinding) bindings[29],
        (LinearLayout) bindings[22], (LinearLayout) bindings[25], (TextInfoBindingBase) bindings[28],
        (RelativeLayout) bindings[0], (CollapsingHeaderBinding) bindings[27], (AppCompatTextView) bindings[4],
        (LinearLayout) bindings[7], (AppCompatImageView) bindings[8], (AppCompatTextView) bindings[9]);
    // Once a view is held in a field, its tag is cleared so the layout's binding tags do not stay
    // on the views.
    this.messageText.setTag(null);
    this.messageIcon.setTag(null);
    this.bothOption.setTag(null);
    this.bothIcon.setTag(null);
    this.bothLabel.setTag(null);
    this.firstTipImage.setTag(null);
    this.firstTipText.setTag(null);
    this.secondTipImage.setTag(null);
    this.secondTipText.setTag(null);
    this.callsOption.setTag(null);
    this.messageEntry.setTag(null);
    this.firstTip.setTag(null);
    this.secondTip.setTag(null);
    // These views are held only by this class, so they are stored here rather than passed to the
    // superclass.
    headerContainer = (CoordinatorLayout) bindings[1];
    headerContainer.setTag(null);
    textsCheck = (AppCompatImageView) bindings[10];
    textsCheck.setTag(null);
    textsDivider = (View) bindings[11];
    textsDivider.setTag(null);
    bothCheck = (AppCompatImageView) bindings[15];
    bothCheck.setTag(null);
    bothDivider = (View) bindings[16];
    bothDivider.setTag(null);
    proTipContainer = (LinearLayout) bindings[20];
    proTipContainer.setTag(null);
    callsIcon = (AppCompatImageView) bindings[3];
    callsIcon.setTag(null);
    callsCheck = (AppCompatImageView) bindings[5];
    callsCheck.setTag(null);
    callsDivider = (View) bindings[6];
    callsDivider.setTag(null);
    this.content.setTag(null);
    this.callsLabel.setTag(null);
    this.textsOption.setTag(null);
    this.textsIcon.setTag(null);
    this.textsLabel.setTag(null);
    // Marks the root so the binding can be found from the view later.
    setRootTag(anyView);
    // The listeners are built before the first rebind because executeBindings attaches them on its
    // first pass, which is triggered by bit 35.
    dismissClickListener = new ViewClickListener(this, 1);
    bothClickListener = new ViewClickListener(this, 4);
    callsClickListener = new ViewClickListener(this, 2);
    assignClickListener = new ViewClickListener(this, 6);
    editMessageClickListener = new ViewClickListener(this, 5);
    textsClickListener = new ViewClickListener(this, 3);
    // Setting only bit 35 forces the first executeBindings to compute every value and to attach
    // the click listeners.
    synchronized (this) {
      mDirtyFlags = 0x800000000L;
    }
    // The included bindings are invalidated too, so their first pass runs alongside this one.
    this.header.invalidateAll();
    this.proTip.invalidateAll();
    this.assignButton.invalidateAll();
    requestRebind();
  }

  /**
   * Runs on each rebind. It snapshots and clears the flags, computes each value whose mask
   * overlaps the snapshot, then applies each value under the same mask. Values that are not dirty
   * keep null, false or 0 but are never written, because their apply condition is false.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Copying and zeroing under the lock means that changes arriving during the pass set fresh
    // bits and cause another rebind instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // A null view model is allowed. Every read below then yields null or false, so texts clear and
    // options fall back to defaults.
    AutoReplySettingsViewModel viewModel = this.mViewModel;
    int messageIconVisibility;
    String bothOptionDescription;
    String bothIconUrlValue;
    String firstTipImageUrlValue;
    String firstTipTextValue;
    String secondTipImageUrlValue;
    int bothOptionVisibility;
    int bothCheckVisibility;
    String messageDescriptionValue;
    String bothLabelValue;
    String secondTipTextValue;
    String headerSubtitleValue;
    String screenDescriptionValue;
    String proTipTitleValue;
    String callsIconUrlValue;
    String textsOptionDescription;
    String secondTipDescriptionValue;
    String firstTipDescriptionValue;
    String assignButtonText;
    boolean assignedValue;
    int callsCheckVisibility;
    boolean showDefaultMessageValue;
    boolean headerDescriptionVisibleValue;
    String callsLabelValue;
    String textsIconUrlValue;
    String textsLabelValue;
    String proTipTextValue;
    int textsCheckVisibility;
    String headerTitleValue;
    String abilityNameValue;
    String callsOptionDescription;
    int textsOptionVisibility;
    int callsOptionVisibility;
    CharSequence headerDescriptionValue;
    // This guard leaves out bits 6, 7 and 25, which the included bindings set. A change reported
    // only by an include therefore recomputes nothing here.
    if ((0xffdffff3fL & dirtyFlags) != 0L) {
      // Each block follows the same pattern: fetch the observable from the view model, register it
      // under its local id so later changes set the same bit, then read mValue, defaulting to null
      // or false.
      if ((dirtyFlags & 0xc00000001L) != 0L) {
        ObservableField field;
        if (viewModel != null) {
          field = viewModel.swipeOutText;
        } else {
          field = null;
        }
        updateRegistration(0, field);
        if (field != null) {
          secondTipTextValue = (String) field.mValue;
        } else {
          secondTipTextValue = null;
        }
      } else {
        secondTipTextValue = null;
      }
      if ((dirtyFlags & 0xc00000002L) != 0L) {
        ObservableField field;
        if (viewModel != null) {
          field = viewModel.statusText;
        } else {
          field = null;
        }
        updateRegistration(1, field);
        if (field != null) {
          messageDescriptionValue = (String) field.mValue;
        } else {
          messageDescriptionValue = null;
        }
      } else {
        messageDescriptionValue = null;
      }
      if ((dirtyFlags & 0xc00000004L) != 0L) {
        ObservableField field;
        if (viewModel != null) {
          field = viewModel.proTips;
        } else {
          field = null;
        }
        updateRegistration(2, field);
        if (field != null) {
          proTipTextValue = (String) field.mValue;
        } else {
          proTipTextValue = null;
        }
      } else {
        proTipTextValue = null;
      }
      if ((dirtyFlags & 0xc00000008L) != 0L) {
        ObservableBoolean flag;
        if (viewModel != null) {
          flag = viewModel.isAssigned;
        } else {
          flag = null;
        }
        updateRegistration(3, flag);
        if (flag != null) {
          assignedValue = flag.mValue;
        } else {
          assignedValue = false;
        }
      } else {
        assignedValue = false;
      }
      if ((dirtyFlags & 0xc00000010L) != 0L) {
        ObservableField field;
        if (viewModel != null) {
          field = viewModel.swipeInLabel;
        } else {
          field = null;
        }
        updateRegistration(4, field);
        if (field != null) {
          proTipTitleValue = (String) field.mValue;
        } else {
          proTipTitleValue = null;
        }
      } else {
        proTipTitleValue = null;
      }
      if ((dirtyFlags & 0xc00000020L) != 0L) {
        ObservableField field;
        if (viewModel != null) {
          field = viewModel.description;
        } else {
          field = null;
        }
        updateRegistration(5, field);
        if (field != null) {
          bothLabelValue = (String) field.mValue;
        } else {
          bothLabelValue = null;
        }
      } else {
        bothLabelValue = null;
      }
      // visibleState is 0 (View.VISIBLE) on both branches. It is used later as the visible case of
      // the texts check.
      int visibleState;
      // The assign button description depends on two observables, gestureName (bit 8) and
      // abilityName (bit 15), so a change to either one reformats it.
      if ((dirtyFlags & 0xc00008100L) != 0L) {
        ObservableField<String> triggerLabelField;
        ObservableField abilityNameField;
        if (viewModel != null) {
          triggerLabelField = viewModel.gestureName;
          abilityNameField = viewModel.abilityName;
        } else {
          triggerLabelField = null;
          abilityNameField = null;
        }
        updateRegistration(8, triggerLabelField);
        updateRegistration(15, abilityNameField);
        // the trigger label must hold a GestureNameLiveData, otherwise this cast throws. Its display
        // value, not mValue, is what goes into the text.
        String triggerLabelValue = triggerLabelField != null ? ((GestureNameLiveData) triggerLabelField).getGestureName() : null;
        if (abilityNameField != null) {
          abilityNameValue = (String) abilityNameField.mValue;
        } else {
          abilityNameValue = null;
        }
        // For example, an ability name "Reply" and a gesture label "Double tap" are formatted as
        // arguments 0 and 1 of assign_description.
        Resources resources = this.rootView.getResources();
        Object[] formatArgs = new Object[2];
        visibleState = 0;
        formatArgs[0] = abilityNameValue;
        formatArgs[1] = triggerLabelValue;
        assignButtonText = resources.getString(R.string.assign_description, formatArgs);
      } else {
        visibleState = 0;
        assignButtonText = null;
        abilityNameValue = null;
      }
      if ((dirtyFlags & 0xc00000200L) != 0L) {
        ObservableField field;
        if (viewModel != null) {
          field = viewModel.defaultMessage;
        } else {
          field = null;
        }
        updateRegistration(9, field);
        if (field != null) {
          headerTitleValue = (String) field.mValue;
        } else {
          headerTitleValue = null;
        }
      } else {
        headerTitleValue = null;
      }
      if ((dirtyFlags & 0xc00000400L) != 0L) {
        ObservableField field;
        if (viewModel != null) {
          field = viewModel.abilityDescription;
        } else {
          field = null;
        }
        updateRegistration(10, field);
        if (field != null) {
          headerSubtitleValue = (String) field.mValue;
        } else {
          headerSubtitleValue = null;
        }
      } else {
        headerSubtitleValue = null;
      }
      // The mask is saved in a local so that the test below can reuse it.
      long callsSelectedFlags = dirtyFlags & 0xc00000800L;
      if (callsSelectedFlags != 0L) {
        ObservableBoolean flag;
        if (viewModel != null) {
          flag = viewModel.callsSelected;
        } else {
          flag = null;
        }
        updateRegistration(11, flag);
        boolean value;
        if (flag != null) {
          value = flag.mValue;
        } else {
          value = false;
        }
        if (callsSelectedFlags != 0L) {
          if (value) {
            dirtyFlags |= 0x2080000000000L;
          } else {
            dirtyFlags |= 0x1040000000000L;
          }
        }
        // The content description switches between the selected and unselected calls strings. The
        // check icon becomes 0 when selected and 8 (gone) when not.
        if (value) {
          callsOptionDescription = this.callsOption.getResources().getString(R.string.auto_reply_calls_selected);
        } else {
          callsOptionDescription = this.callsOption.getResources().getString(R.string.auto_reply_calls);
        }
        callsCheckVisibility = value ? 0 : 8;
      } else {
        callsOptionDescription = null;
        callsCheckVisibility = 0;
      }
      if ((dirtyFlags & 0xc00001000L) != 0L) {
        ObservableField field;
        if (viewModel != null) {
          field = viewModel.message;
        } else {
          field = null;
        }
        updateRegistration(12, field);
        if (field != null) {
          textsIconUrlValue = (String) field.mValue;
        } else {
          textsIconUrlValue = null;
        }
      } else {
        textsIconUrlValue = null;
      }
      // This works the same way as the calls block, but for bothSelected, bothOption's strings and
      // bothCheck.
      long bothSelectedFlags = dirtyFlags & 0xc00002000L;
      if (bothSelectedFlags != 0L) {
        ObservableBoolean flag;
        if (viewModel != null) {
          flag = viewModel.bothSelected;
        } else {
          flag = null;
        }
        updateRegistration(13, flag);
        boolean value;
        if (flag != null) {
          value = flag.mValue;
        } else {
          value = false;
        }
        if (bothSelectedFlags != 0L) {
          if (value) {
            dirtyFlags |= 0x8002000000000L;
          } else {
            dirtyFlags |= 0x4001000000000L;
          }
        }
        if (value) {
          bothOptionDescription = this.bothOption.getResources().getString(R.string.auto_reply_both_selected);
        } else {
          bothOptionDescription = this.bothOption.getResources().getString(R.string.auto_reply_both);
        }
        bothCheckVisibility = value ? 0 : 8;
      } else {
        bothOptionDescription = null;
        bothCheckVisibility = 0;
      }
      if ((dirtyFlags & 0xc00004000L) != 0L) {
        ObservableField field;
        if (viewModel != null) {
          field = viewModel.swipeInDescription;
        } else {
          field = null;
        }
        updateRegistration(14, field);
        if (field != null) {
          firstTipDescriptionValue = (String) field.mValue;
        } else {
          firstTipDescriptionValue = null;
        }
      } else {
        firstTipDescriptionValue = null;
      }
      // isVisible drives the both option and its divider: visible when true, gone (8) when false
      // or when there is no view model.
      long bothVisibleFlags = dirtyFlags & 0xc00010000L;
      if (bothVisibleFlags != 0L) {
        ObservableBoolean flag;
        if (viewModel != null) {
          flag = viewModel.isVisible;
        } else {
          flag = null;
        }
        updateRegistration(16, flag);
        boolean value;
        if (flag != null) {
          value = flag.mValue;
        } else {
          value = false;
        }
        if (bothVisibleFlags != 0L) {
          if (value) {
            dirtyFlags |= 0x8000000000L;
          } else {
            dirtyFlags |= 0x4000000000L;
          }
        }
        if (!value) {
          bothOptionVisibility = 8;
        } else {
          bothOptionVisibility = 0;
        }
      } else {
        bothOptionVisibility = 0;
      }
      if ((dirtyFlags & 0xc00020000L) != 0L) {
        ObservableField field;
        if (viewModel != null) {
          field = viewModel.title;
        } else {
          field = null;
        }
        updateRegistration(17, field);
        if (field != null) {
          callsLabelValue = (String) field.mValue;
        } else {
          callsLabelValue = null;
        }
      } else {
        callsLabelValue = null;
      }
      // swipeInText becomes the first tip's text, and swipeInNotice below becomes its image URL.
      if ((dirtyFlags & 0xc00040000L) != 0L) {
        ObservableField field;
        if (viewModel != null) {
          field = viewModel.swipeInText;
        } else {
          field = null;
        }
        updateRegistration(18, field);
        if (field != null) {
          firstTipTextValue = (String) field.mValue;
        } else {
          firstTipTextValue = null;
        }
      } else {
        firstTipTextValue = null;
      }
      if ((dirtyFlags & 0xc00080000L) != 0L) {
        ObservableField field;
        if (viewModel != null) {
          field = viewModel.swipeOutNotice;
        } else {
          field = null;
        }
        updateRegistration(19, field);
        if (field != null) {
          secondTipImageUrlValue = (String) field.mValue;
        } else {
          secondTipImageUrlValue = null;
        }
      } else {
        secondTipImageUrlValue = null;
      }
      if ((dirtyFlags & 0xc00100000L) != 0L) {
        ObservableField field;
        if (viewModel != null) {
          field = viewModel.dialogText;
        } else {
          field = null;
        }
        updateRegistration(20, field);
        if (field != null) {
          screenDescriptionValue = (String) field.mValue;
        } else {
          screenDescriptionValue = null;
        }
      } else {
        screenDescriptionValue = null;
      }
      // isEmpty being true shows the texts option and its divider. False hides them.
      long textsVisibleFlags = dirtyFlags & 0xc00200000L;
      if (textsVisibleFlags != 0L) {
        ObservableBoolean flag;
        if (viewModel != null) {
          flag = viewModel.isEmpty;
        } else {
          flag = null;
        }
        updateRegistration(21, flag);
        boolean value;
        if (flag != null) {
          value = flag.mValue;
        } else {
          value = false;
        }
        if (textsVisibleFlags != 0L) {
          if (value) {
            dirtyFlags |= 0x20000000000000L;
          } else {
            dirtyFlags |= 0x10000000000000L;
          }
        }
        if (!value) {
          textsOptionVisibility = 8;
        } else {
          textsOptionVisibility = 0;
        }
      } else {
        textsOptionVisibility = 0;
      }
      if ((dirtyFlags & 0xc00400000L) != 0L) {
        ObservableField field;
        if (viewModel != null) {
          field = viewModel.swipeInNotice;
        } else {
          field = null;
        }
        updateRegistration(22, field);
        if (field != null) {
          firstTipImageUrlValue = (String) field.mValue;
        } else {
          firstTipImageUrlValue = null;
        }
      } else {
        firstTipImageUrlValue = null;
      }
      if ((dirtyFlags & 0xc01000000L) != 0L) {
        ObservableField field;
        if (viewModel != null) {
          field = viewModel.swipeOutDescription;
        } else {
          field = null;
        }
        updateRegistration(24, field);
        if (field != null) {
          secondTipDescriptionValue = (String) field.mValue;
        } else {
          secondTipDescriptionValue = null;
        }
      } else {
        secondTipDescriptionValue = null;
      }
      // isBusy being true shows the calls option and its divider. False or a missing view model
      // hides them.
      long callsVisibleFlags = dirtyFlags & 0xc04000000L;
      if (callsVisibleFlags != 0L) {
        ObservableBoolean flag;
        if (viewModel != null) {
          flag = viewModel.isBusy;
        } else {
          flag = null;
        }
        updateRegistration(26, flag);
        boolean value;
        if (flag != null) {
          value = flag.mValue;
        } else {
          value = false;
        }
        if (callsVisibleFlags != 0L) {
          if (value) {
            dirtyFlags |= 0x200000000000000L;
          } else {
            dirtyFlags |= 0x100000000000000L;
          }
        }
        if (!value) {
          callsOptionVisibility = 8;
        } else {
          callsOptionVisibility = 0;
        }
      } else {
        callsOptionVisibility = 0;
      }
      if ((dirtyFlags & 0xc08000000L) != 0L) {
        ObservableField field;
        if (viewModel != null) {
          field = viewModel.headline;
        } else {
          field = null;
        }
        updateRegistration(27, field);
        if (field != null) {
          callsIconUrlValue = (String) field.mValue;
        } else {
          callsIconUrlValue = null;
        }
      } else {
        callsIconUrlValue = null;
      }
      if ((dirtyFlags & 0xc10000000L) != 0L) {
        ObservableField field;
        if (viewModel != null) {
          field = viewModel.buttonText;
        } else {
          field = null;
        }
        updateRegistration(28, field);
        if (field != null) {
          bothIconUrlValue = (String) field.mValue;
        } else {
          bothIconUrlValue = null;
        }
      } else {
        bothIconUrlValue = null;
      }
      if ((dirtyFlags & 0xc20000000L) != 0L) {
        ObservableField field;
        if (viewModel != null) {
          field = viewModel.subtitle;
        } else {
          field = null;
        }
        updateRegistration(29, field);
        if (field != null) {
          textsLabelValue = (String) field.mValue;
        } else {
          textsLabelValue = null;
        }
      } else {
        textsLabelValue = null;
      }
      // proTipsVisible is passed to the header as setShowAction, not to a view's visibility.
      if ((dirtyFlags & 0xc40000000L) != 0L) {
        ObservableBoolean flag;
        if (viewModel != null) {
          flag = viewModel.proTipsVisible;
        } else {
          flag = null;
        }
        updateRegistration(30, flag);
        if (flag != null) {
          headerDescriptionVisibleValue = flag.mValue;
        } else {
          headerDescriptionVisibleValue = false;
        }
      } else {
        headerDescriptionVisibleValue = false;
      }
      // This mask includes bit 23 (globalAutoReplyMessage) as well as bit 31 (isEmptyMessage). A
      // change to the stored message therefore re-reads isEmptyMessage to decide between the
      // default text and the custom text.
      long showDefaultMessageFlags = dirtyFlags & 0xc80800000L;
      if (showDefaultMessageFlags != 0L) {
        ObservableBoolean flag;
        if (viewModel != null) {
          flag = viewModel.isEmptyMessage;
        } else {
          flag = null;
        }
        updateRegistration(31, flag);
        if (flag != null) {
          showDefaultMessageValue = flag.mValue;
        } else {
          showDefaultMessageValue = false;
        }
        if (showDefaultMessageFlags != 0L) {
          if (showDefaultMessageValue) {
            // Bit 44 is the only bit that enables the custom message read further down, so that
            // read happens only when isEmptyMessage is false in this pass.
            dirtyFlags |= 0x200000000000L;
          } else {
            dirtyFlags |= 0x100000000000L;
          }
        }
        if ((dirtyFlags & 0xc80000000L) != 0L) {
          if (showDefaultMessageValue) {
            dirtyFlags |= 0x80000000000000L;
          } else {
            dirtyFlags |= 0x40000000000000L;
          }
        }
        // The icon's visibility is recomputed only for bits 31, 34 or 35, not for a message change
        // alone. For example, isEmptyMessage true gives 8 (gone), and false gives 0.
        if ((dirtyFlags & 0xc80000000L) != 0L) {
          if (!showDefaultMessageValue) {
            messageIconVisibility = 0;
          } else {
            messageIconVisibility = 8;
          }
        } else {
          messageIconVisibility = 0;
        }
      } else {
        showDefaultMessageValue = false;
        messageIconVisibility = 0;
      }
      // helpText is read as a CharSequence and later turned into a String for the header.
      if ((dirtyFlags & 0xd00000000L) != 0L) {
        ObservableField field;
        if (viewModel != null) {
          field = viewModel.helpText;
        } else {
          field = null;
        }
        updateRegistration(32, field);
        if (field != null) {
          headerDescriptionValue = (CharSequence) field.mValue;
        } else {
          headerDescriptionValue = null;
        }
      } else {
        headerDescriptionValue = null;
      }
      // This mask adds bit 33, so a textsSelected change alone is enough to refresh the texts
      // check and description.
      long textsSelectedFlags = dirtyFlags & 0xe00000000L;
      if (textsSelectedFlags != 0L) {
        ObservableBoolean flag;
        if (viewModel != null) {
          flag = viewModel.textsSelected;
        } else {
          flag = null;
        }
        updateRegistration(33, flag);
        boolean value;
        if (flag != null) {
          value = flag.mValue;
        } else {
          value = false;
        }
        if (textsSelectedFlags != 0L) {
          if (value) {
            dirtyFlags |= 0x820000000000L;
          } else {
            dirtyFlags |= 0x410000000000L;
          }
        }
        if (value) {
          textsOptionDescription = this.textsOption.getResources().getString(R.string.auto_reply_texts_selected);
        } else {
          textsOptionDescription = this.textsOption.getResources().getString(R.string.auto_reply_texts);
        }
        // This yields 0 when texts are selected and 8 otherwise, the same result as the calls and
        // both checks.
        textsCheckVisibility = value ? visibleState : 8;
      } else {
        textsOptionDescription = null;
        textsCheckVisibility = 0;
      }
    } else {
      // Nothing in the guard is dirty. Every apply condition below tests bits inside that guard,
      // so none of these defaults reaches a view.
      messageIconVisibility = 0;
      bothOptionDescription = null;
      bothIconUrlValue = null;
      firstTipImageUrlValue = null;
      firstTipTextValue = null;
      secondTipImageUrlValue = null;
      bothOptionVisibility = 0;
      bothCheckVisibility = 0;
      messageDescriptionValue = null;
      bothLabelValue = null;
      secondTipTextValue = null;
      callsOptionDescription = null;
      headerDescriptionValue = null;
      headerSubtitleValue = null;
      screenDescriptionValue = null;
      proTipTitleValue = null;
      callsIconUrlValue = null;
      textsOptionDescription = null;
      secondTipDescriptionValue = null;
      firstTipDescriptionValue = null;
      assignButtonText = null;
      assignedValue = false;
      callsCheckVisibility = 0;
      showDefaultMessageValue = false;
      headerDescriptionVisibleValue = false;
      callsLabelValue = null;
      textsIconUrlValue = null;
      textsLabelValue = null;
      proTipTextValue = null;
      callsOptionVisibility = 0;
      textsCheckVisibility = 0;
      textsOptionVisibility = 0;
      headerTitleValue = null;
      abilityNameValue = null;
    }
    String messageTextValue;
    // The custom message is fetched and registered under id 23 only when bit 44 was added above.
    // For example, isEmptyMessage false and a message "Driving" put "Driving" into messageText.
    if ((dirtyFlags & 0x100000000000L) != 0L) {
      ObservableField field;
      if (viewModel != null) {
        field = viewModel.globalAutoReplyMessage;
      } else {
        field = null;
      }
      updateRegistration(23, field);
      if (field != null) {
        messageTextValue = (String) field.mValue;
      } else {
        messageTextValue = null;
      }
    } else {
      messageTextValue = null;
    }
    // If the default message is active, the string resource replaces whatever was read. If neither
    // the message nor the flag is dirty, the text is left untouched.
    long messageTextFlags = dirtyFlags & 0xc80800000L;
    if (messageTextFlags != 0L) {
      // The default message replaces the custom text when it is active.
      if (showDefaultMessageValue) {
        messageTextValue = this.messageText.getResources().getString(R.string.auto_reply_message_text);
      }
    } else {
      messageTextValue = null;
    }
    // From here on, each dirty value is applied with the same mask that selected it for
    // computation, so a view is written only when one of its inputs changed.
    if ((dirtyFlags & 0xc00000002L) != 0L) {
      this.messageText.setContentDescription(messageDescriptionValue);
    }
    if (messageTextFlags != 0L) {
      TextBindings.setText(this.messageText, messageTextValue);
    }
    if ((dirtyFlags & 0xc80000000L) != 0L) {
      this.messageIcon.setVisibility(messageIconVisibility);
    }
    if ((dirtyFlags & 0xc00002000L) != 0L) {
      this.bothOption.setContentDescription(bothOptionDescription);
      bothCheck.setVisibility(bothCheckVisibility);
    }
    // Listeners are attached only on passes started by the constructor or by invalidateAll. A new
    // view model does not reattach them, because they read mViewModel at click time.
    if ((0x800000000L & dirtyFlags) != 0L) {
      this.bothOption.setOnClickListener(bothClickListener);
      this.callsOption.setOnClickListener(callsClickListener);
      this.messageEntry.setOnClickListener(editMessageClickListener);
      this.assignButton.setClickListener(assignClickListener);
      this.header.setClickListener(dismissClickListener);
      this.textsOption.setOnClickListener(textsClickListener);
    }
    // The option and its divider share a single visibility value, so they always appear and
    // disappear together.
    if ((dirtyFlags & 0xc00010000L) != 0L) {
      this.bothOption.setVisibility(bothOptionVisibility);
      bothDivider.setVisibility(bothOptionVisibility);
    }
    if ((dirtyFlags & 0xc10000000L) != 0L) {
      ImageBindings.setImageUrl(this.bothIcon, bothIconUrlValue);
    }
    if ((dirtyFlags & 0xc00000020L) != 0L) {
      TextBindings.setText(this.bothLabel, bothLabelValue);
    }
    if ((0xc00400000L & dirtyFlags) != 0L) {
      ImageBindings.setImageUrl(this.firstTipImage, firstTipImageUrlValue);
    }
    if ((0xc00040000L & dirtyFlags) != 0L) {
      TextBindings.setText(this.firstTipText, firstTipTextValue);
    }
    if ((0xc00080000L & dirtyFlags) != 0L) {
      ImageBindings.setImageUrl(this.secondTipImage, secondTipImageUrlValue);
    }
    if ((dirtyFlags & 0xc00000001L) != 0L) {
      TextBindings.setText(this.secondTipText, secondTipTextValue);
    }
    if ((0xc00000800L & dirtyFlags) != 0L) {
      this.callsOption.setContentDescription(callsOptionDescription);
      callsCheck.setVisibility(callsCheckVisibility);
    }
    if ((0xc04000000L & dirtyFlags) != 0L) {
      this.callsOption.setVisibility(callsOptionVisibility);
      callsDivider.setVisibility(callsOptionVisibility);
    }
    // This uses the formatted assign description from both gestureName and abilityName.
    if ((0xc00008100L & dirtyFlags) != 0L) {
      this.assignButton.setContentDescription(assignButtonText);
    }
    // isAssigned controls whether the assign include shows its buttons.
    if ((dirtyFlags & 0xc00000008L) != 0L) {
      this.assignButton.setShowButtons(assignedValue);
    }
    if ((0xc00004000L & dirtyFlags) != 0L) {
      this.firstTip.setContentDescription(firstTipDescriptionValue);
    }
    if ((0xc01000000L & dirtyFlags) != 0L) {
      this.secondTip.setContentDescription(secondTipDescriptionValue);
    }
    // Selection state (bit 33) updates the check and the description together.
    if ((0xe00000000L & dirtyFlags) != 0L) {
      textsCheck.setVisibility(textsCheckVisibility);
      this.textsOption.setContentDescription(textsOptionDescription);
    }
    // Visibility state (bit 21) updates the divider and the option together, separately from
    // selection.
    if ((0xc00200000L & dirtyFlags) != 0L) {
      textsDivider.setVisibility(textsOptionVisibility);
      this.textsOption.setVisibility(textsOptionVisibility);
    }
    if ((0xc08000000L & dirtyFlags) != 0L) {
      ImageBindings.setImageUrl(callsIcon, callsIconUrlValue);
    }
    if ((dirtyFlags & 0xc00000010L) != 0L) {
      this.proTip.setTitle(proTipTitleValue);
    }
    if ((dirtyFlags & 0xc00000004L) != 0L) {
      this.proTip.setSubtitle(proTipTextValue);
    }
    if ((0xc00100000L & dirtyFlags) != 0L) {
      this.content.setContentDescription(screenDescriptionValue);
    }
    // The header's title, text, caption, description and action flag each use their own mask, so
    // changing one header input does not rewrite the others.
    if ((0xc00000200L & dirtyFlags) != 0L) {
      this.header.setTitle(headerTitleValue);
    }
    if ((0xc00000400L & dirtyFlags) != 0L) {
      this.header.setText(headerSubtitleValue);
    }
    // The caption is applied only when abilityName changed, even though the value is also
    // recomputed when just gestureName changes.
    if ((0xc00008000L & dirtyFlags) != 0L) {
      this.header.setCaption(abilityNameValue);
    }
    if ((0xd00000000L & dirtyFlags) != 0L) {
      // A null description stays null instead of becoming the string "null".
      this.header.setDescription(headerDescriptionValue != null ? headerDescriptionValue.toString() : null);
    }
    if ((0xc40000000L & dirtyFlags) != 0L) {
      this.header.setShowAction(headerDescriptionVisibleValue);
    }
    if ((0xc00020000L & dirtyFlags) != 0L) {
      TextBindings.setText(this.callsLabel, callsLabelValue);
    }
    if ((0xc00001000L & dirtyFlags) != 0L) {
      ImageBindings.setImageUrl(this.textsIcon, textsIconUrlValue);
    }
    if ((dirtyFlags & 0xc20000000L) != 0L) {
      TextBindings.setText(this.textsLabel, textsLabelValue);
    }
    // The included bindings run after this pass has pushed their new inputs, so the setters above
    // take effect on screen in the same frame of work.
    this.header.executePendingBindings();
    this.proTip.executePendingBindings();
    this.assignButton.executePendingBindings();
  }

  /**
   * Receives the id baked into each ViewClickListener. Each case does nothing without a view
   * model, and ids outside 1 to 6 are ignored.
   */
  @Override
  public void onViewClicked(int position, View view) {
    switch (position) {
      case 1: {
        AutoReplySettingsViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          viewModel.postDismiss();
        }
        return;
      }
      // Option clicks (ids 4, 2 and 3) share one sequence: clear pendingAssign, turn the auto
      // reply toggle on, show a toast, set commType, then reload. reload comes last so it sees the
      // new commType.
      case 4: {
        AutoReplySettingsViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          viewModel.pendingAssign = false;
          viewModel.autoReplyToggle.set(true);
          ConnectivityMonitor.showToast(this.rootView.getContext(), viewModel.getString(R.string.auto_reply_calls_on));
          viewModel.commType = "Both";
          viewModel.reload();
        }
        return;
      }
      case 2: {
        AutoReplySettingsViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          viewModel.pendingAssign = false;
          viewModel.autoReplyToggle.set(true);
          ConnectivityMonitor.showToast(this.rootView.getContext(), viewModel.getString(R.string.auto_reply_texts_on));
          viewModel.commType = "Calls";
          viewModel.reload();
        }
        return;
      }
      // When the ability is already assigned, this emits an unassign event. Otherwise it marks
      // pendingAssign and emits an assign event built from the current configuration.
      case 6: {
        AutoReplySettingsViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          if (viewModel.isAssigned.mValue) {
            Observable2<ScreenState3> events = viewModel.events;
            String abilityId = viewModel.abilityArgs.abilityId;
            // A null abilityId throws a NullPointerException before any event is emitted.
            if (abilityId == null) {
              throw null;
            }
            events.emit(new NavigationStateUnassign(abilityId));
            return;
          }
          // pendingAssign is set before the event is emitted, so any handler reached through the
          // event already sees it.
          viewModel.pendingAssign = true;
          ScrollStateListener assignCallback = new ScrollStateListener(viewModel);
          Observable2<ScreenState3> events = viewModel.events;
          Arguments2 abilityArgs = viewModel.abilityArgs;
          // The parameters bundle the ability id, the trigger event id, the current config values
          // and a ScrollStateListener that wraps the view model.
          AssignParams5 assignParams = AssignParams5.create(abilityArgs.abilityId, abilityArgs.triggerEventUuid,
              viewModel.buildConfigValues(), assignCallback);
          events.emit(new NavigationStateAssign(assignParams));
        }
        return;
      }
      // Packs the ability id, garment serial, trigger id, a fixed fragment name and the stored
      // message into a Bundle for the edit event.
      case 5: {
        AutoReplySettingsViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          Bundle bundle = new Bundle();
          bundle.putString("ACTION", viewModel.abilityArgs.abilityId);
          bundle.putString("GARMENT_SERIAL", viewModel.abilityArgs.garmentSerialNumber);
          bundle.putString("TRIGGER_UUID", viewModel.abilityArgs.triggerEventUuid);
          bundle.putString("fragmentName", "autoreplyEntry");
          // A config value that is not a String makes this cast throw.
          bundle.putString("GLOBALAUTOREPLY_MESSAGE", (String) viewModel.getConfigValue3("GLOBALAUTOREPLY_MESSAGE"));
          viewModel.events.emit(new NavigationStateEdit(bundle));
        }
        return;
      }
      case 3: {
        AutoReplySettingsViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          viewModel.pendingAssign = false;
          viewModel.autoReplyToggle.set(true);
          ConnectivityMonitor.showToast(this.rootView.getContext(), viewModel.getString(R.string.auto_reply_both_on));
          viewModel.commType = "Texts";
          viewModel.reload();
        }
        return;
      }
      default:
        return;
    }
  }

  /**
   * Replaces the view model and marks bit 34, which every value mask includes, so the next pass
   * recomputes all values against the new instance. Passing null clears every bound value.
   */
  @Override
  public void setViewModel(AutoReplySettingsViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x400000000L;
    }
    // Listeners observing this binding are told about the change with property id 36.
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  public void setVariable(Object model) {
    // Any value that is neither an AutoReplySettingsViewModel nor null fails the cast.
    setViewModel((AutoReplySettingsViewModel) model);
  }

  /**
   * Reports pending work if this binding has any dirty bit, including include-only bits 6, 7 and
   * 25, or if any of the three included bindings has pending work.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.header.hasPendingBindings() || this.proTip.hasPendingBindings() || this.assignButton.hasPendingBindings())
      return true;
    return false;
  }

  /**
   * Overwrites rather than ORs the flags. Any pending bits are replaced by bit 35, which alone
   * covers every value and reattaches the listeners.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x800000000L;
    }
    this.header.invalidateAll();
    this.proTip.invalidateAll();
    this.assignButton.invalidateAll();
    requestRebind();
  }

  /**
   * Called when a registered observable changes. localFieldId is the id given to
   * updateRegistration, and each case casts the object to the type registered under that id.
   * Returning true means a bit was set.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
      case 0:
        return onFieldChangeC0((ObservableField<String>) object, fieldId);
      case 1 :
        return onFieldChangeC1((ObservableField<String>) object, fieldId);
      case 2 :
        return onFieldChangeC2((ObservableField<String>) object, fieldId);
      case 3 :
        return onFieldChangeC3((ObservableBoolean) object, fieldId);
      case 4 :
        return onFieldChangeC4((ObservableField<String>) object, fieldId);
      case 5 :
        return onFieldChangeC5((ObservableField<String>) object, fieldId);
      // Ids 6, 7 and 25 hold the included bindings. Their bits are outside the executeBindings
      // guard, so they affect only hasPendingBindings.
      case 6 :
        return onFieldChangeC6((TextInfoBindingBase) object, fieldId);
      case 7 :
        return onFieldChangeC7((CollapsingHeaderBinding) object, fieldId);
      case 8 :
        return onFieldChangeC8((ObservableField<String>) object, fieldId);
      case 9 :
        return onFieldChangeC9((ObservableField<String>) object, fieldId);
      case 10 :
        return onFieldChangeC10((ObservableField<String>) object, fieldId);
      case 11 :
        return onFieldChangeC11((ObservableBoolean) object, fieldId);
      case 12 :
        return onFieldChangeC12((ObservableField<String>) object, fieldId);
      case 13 :
        return onFieldChangeC13((ObservableBoolean) object, fieldId);
      case 14 :
        return onFieldChangeC14((ObservableField<String>) object, fieldId);
      case 15 :
        return onFieldChangeC15((ObservableField<String>) object, fieldId);
      case 16 :
        return onFieldChangeC16((ObservableBoolean) object, fieldId);
      case 17 :
        return onFieldChangeC17((ObservableField<String>) object, fieldId);
      case 18 :
        return onFieldChangeC18((ObservableField<String>) object, fieldId);
      case 19 :
        return onFieldChangeC19((ObservableField<String>) object, fieldId);
      case 20 :
        return onFieldChangeC20((ObservableField<String>) object, fieldId);
      case 21 :
        return onFieldChangeC21((ObservableBoolean) object, fieldId);
      case 22 :
        return onFieldChangeC22((ObservableField<String>) object, fieldId);
      case 23 :
        return onFieldChangeC23((ObservableField<String>) object, fieldId);
      case 24 :
        return onFieldChangeC24((ObservableField<String>) object, fieldId);
      case 25 :
        return onFieldChangeC25((DialogButtonsBinding) object, fieldId);
      case 26 :
        return onFieldChangeC26((ObservableBoolean) object, fieldId);
      case 27 :
        return onFieldChangeC27((ObservableField<String>) object, fieldId);
      case 28 :
        return onFieldChangeC28((ObservableField<String>) object, fieldId);
      case 29 :
        return onFieldChangeC29((ObservableField<String>) object, fieldId);
      case 30 :
        return onFieldChangeC30((ObservableBoolean) object, fieldId);
      case 31 :
        return onFieldChangeC31((ObservableBoolean) object, fieldId);
      case 32 :
        return onFieldChangeC32((ObservableField<String>) object, fieldId);
      case 33 :
        return onFieldChangeC33((ObservableBoolean) object, fieldId);
      // An unknown id reports no change and leaves the flags alone.
      default:
        return false;
    }
  }

  /**
   * Each helper reacts only to fieldId 0 and sets bit 1 << localFieldId. Any other fieldId returns
   * false without dirtying anything.
   */
  private boolean onFieldChangeC0(ObservableField<String> observableField, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  private boolean onFieldChangeC1(ObservableField<String> observableField, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 2;
      }
      return true;
    }
    return false;
  }

  private boolean onFieldChangeC2(ObservableField<String> observableField, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 4;
      }
      return true;
    }
    return false;
  }

  private boolean onFieldChangeC3(ObservableBoolean observableBoolean, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 8;
      }
      return true;
    }
    return false;
  }

  private boolean onFieldChangeC4(ObservableField<String> observableField, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10;
      }
      return true;
    }
    return false;
  }

  private boolean onFieldChangeC5(ObservableField<String> observableField, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x20;
      }
      return true;
    }
    return false;
  }

  /**
   * This is for the pro tip include. Bit 0x40 is set here but is not part of the executeBindings
   * guard.
   */
  private boolean onFieldChangeC6(TextInfoBindingBase textInfoBindingBase, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x40;
      }
      return true;
    }
    return false;
  }

  private boolean onFieldChangeC7(CollapsingHeaderBinding collapsingHeaderBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x80;
      }
      return true;
    }
    return false;
  }

  private boolean onFieldChangeC8(ObservableField<String> observableField, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x100;
      }
      return true;
    }
    return false;
  }

  private boolean onFieldChangeC9(ObservableField<String> observableField, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x200;
      }
      return true;
    }
    return false;
  }

  private boolean onFieldChangeC10(ObservableField<String> observableField, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x400;
      }
      return true;
    }
    return false;
  }

  private boolean onFieldChangeC11(ObservableBoolean observableBoolean, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x800;
      }
      return true;
    }
    return false;
  }

  private boolean onFieldChangeC12(ObservableField<String> observableField, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1000;
      }
      return true;
    }
    return false;
  }

  private boolean onFieldChangeC13(ObservableBoolean observableBoolean, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2000;
      }
      return true;
    }
    return false;
  }

  private boolean onFieldChangeC14(ObservableField<String> observableField, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4000;
      }
      return true;
    }
    return false;
  }

  private boolean onFieldChangeC15(ObservableField<String> observableField, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8000;
      }
      return true;
    }
    return false;
  }

  private boolean onFieldChangeC16(ObservableBoolean observableBoolean, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10000;
      }
      return true;
    }
    return false;
  }

  private boolean onFieldChangeC17(ObservableField<String> observableField, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x20000;
      }
      return true;
    }
    return false;
  }

  private boolean onFieldChangeC18(ObservableField<String> observableField, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x40000;
      }
      return true;
    }
    return false;
  }

  private boolean onFieldChangeC19(ObservableField<String> observableField, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x80000;
      }
      return true;
    }
    return false;
  }

  private boolean onFieldChangeC20(ObservableField<String> observableField, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x100000;
      }
      return true;
    }
    return false;
  }

  private boolean onFieldChangeC21(ObservableBoolean observableBoolean, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x200000;
      }
      return true;
    }
    return false;
  }

  private boolean onFieldChangeC22(ObservableField<String> observableField, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x400000;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x800000 is 1 << 23. It is part of the message-text mask, which makes the next pass
   * re-decide between the default text and the custom text.
   */
  private boolean onFieldChangeC23(ObservableField<String> observableField, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x800000;
      }
      return true;
    }
    return false;
  }

  private boolean onFieldChangeC24(ObservableField<String> observableField, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1000000;
      }
      return true;
    }
    return false;
  }

  /**
   * This is for the assign button include. Bit 0x2000000 is 1 << 25, the one bit in that range
   * that the executeBindings guard leaves out.
   */
  private boolean onFieldChangeC25(DialogButtonsBinding dialogButtonsBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2000000;
      }
      return true;
    }
    return false;
  }

  private boolean onFieldChangeC26(ObservableBoolean observableBoolean, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4000000;
      }
      return true;
    }
    return false;
  }

  private boolean onFieldChangeC27(ObservableField<String> observableField, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8000000;
      }
      return true;
    }
    return false;
  }

  private boolean onFieldChangeC28(ObservableField<String> observableField, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10000000;
      }
      return true;
    }
    return false;
  }

  private boolean onFieldChangeC29(ObservableField<String> observableField, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x20000000;
      }
      return true;
    }
    return false;
  }

  private boolean onFieldChangeC30(ObservableBoolean observableBoolean, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x40000000;
      }
      return true;
    }
    return false;
  }

  /**
   * The long literal keeps 1 << 31 positive. A plain int 0x80000000 is negative and would set the
   * upper 32 bits when widened.
   */
  private boolean onFieldChangeC31(ObservableBoolean observableBoolean, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x80000000L;
      }
      return true;
    }
    return false;
  }

  private boolean onFieldChangeC32(ObservableField<String> observableField, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x100000000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x200000000 is 1 << 33, the highest observable id. Bits 34 and 35 are kept for
   * setViewModel and invalidateAll.
   */
  private boolean onFieldChangeC33(ObservableBoolean observableBoolean, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x200000000L;
      }
      return true;
    }
    return false;
  }
}
