/*
 * Binds a screen of panels to an AbilityDetailViewModel and a click handler using the Android data
 * binding library. The constructor maps 19 view slots (five of them are included sub-bindings),
 * marks everything dirty and asks for a rebind. Setters and observable changes mark bits in
 * mDirtyFlagsLow. executeBindings takes those bits under the lock, re-reads only the fields whose
 * bits are set, works out visibilities, texts and icon sources, writes them to the views and then
 * flushes the five included bindings. Bit n (0 to 26) follows registration slot n in
 * onFieldChange, bit 27 the click handler, bit 28 the view model and bit 29 a full invalidation.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * The layout holds 19 view slots. Slots 13 to 17 are included layouts bound through their own
 * bindings, and slot 18 is the only view found by id.
 */
public final class ConfigLayoutBinding extends LayoutPanelsBinding {
    /**
     * Tells mapBindings which slots are filled by included layouts, and under which parent slot
     * each one sits; it is filled in the static block.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that have no binding tag; here only R.id.view2 goes to slot
     * 18.
     */
    private static final SparseIntArray sViewsWithIds;
    private final View divider;
    private final LinearLayout layoutHeader;
    private final AppCompatImageView ivClose;
    private final AppCompatImageView ivEnd;
    private final AppCompatImageView ivIcon;
    private final AppCompatImageView ivStart;
    /**
     * Dirty bits read by executeBindings: bits 0 to 26 follow observable slots, bit 27 the click
     * handler, bit 28 the view model and bit 29 (536870912) a full rebind. The initial -1 is
     * replaced in the constructor before any binding runs.
     */
    private long mDirtyFlagsLow = -1L;
    /**
     * Cleared together with the low word, and checked by hasPendingBindings. No code here ever
     * sets a bit in it.
     */
    private long mDirtyFlagsHigh = -1L;

    /**
     * Asks mapBindings to fill 19 slots from the inflated view. The static include and id tables
     * decide which slot gets which view or sub-binding.
     */
    public ConfigLayoutBinding(View view) {
        this(view, mapBindings(view, 19, sIncludes, sViewsWithIds));
    }

    /**
     * Passes the slot array to the superclass in the order its constructor expects, then keeps the
     * six views that only this class uses (slots 2, 7, 8, 9, 11 and 12) in private fields.
     */
    private ConfigLayoutBinding(View view, Object[] os) {
        super(view, (LinearLayout) os[5], (TwoTextBinding) os[14], (LinearLayout) os[6], (TextView) os[4], (LinearLayout) os[3], (ListItemBinding3) os[15], (DialogButtonsBinding) os[17], (RelativeLayout) os[0], (TextInfoBindingBase) os[16], (CoordinatorLayout) os[1], (CollapsingHeaderBinding) os[13], (LinearLayout) os[10], (AppCompatTextView) os[18]);
        // These locals repeat the casts given to super. A slot whose object has the wrong type
        // fails here or in the super call with ClassCastException.
        LinearLayout containerView = (LinearLayout) os[5];
        TwoTextBinding titleBarBinding = (TwoTextBinding) os[14];
        LinearLayout infoContainerView = (LinearLayout) os[6];
        TextView titleTextView = (TextView) os[4];
        LinearLayout filterContainerView = (LinearLayout) os[3];
        ListItemBinding3 sortPanelBinding = (ListItemBinding3) os[15];
        DialogButtonsBinding filterPanelBinding = (DialogButtonsBinding) os[17];
        RelativeLayout actionPanelView = (RelativeLayout) os[0];
        TextInfoBindingBase coordinatorPanelBinding = (TextInfoBindingBase) os[16];
        CoordinatorLayout coordinatorLayoutView = (CoordinatorLayout) os[1];
        CollapsingHeaderBinding infoPanelBinding = (CollapsingHeaderBinding) os[13];
        AppCompatTextView view2 = (AppCompatTextView) os[18];
        // Slots 13 to 17 must be the panels named in the static block, and slot 18 the view id in
        // sViewsWithIds. A mismatch throws ClassCastException in these casts.
        // Layout tags are cleared once views are mapped. setRootTag then ties the root view to
        // this binding.
        container.setTag(null);
        infoContainer.setTag(null);
        titleText.setTag(null);
        filterContainer.setTag(null);
        actionPanel.setTag(null);
        // Slot 11 becomes the icon whose image source switches between two URLs depending on
        // footerActive; slot 12 is the close icon shown only while the footer is active.
        ivIcon = (AppCompatImageView) os[11];
        ivIcon.setTag(null);
        ivClose = (AppCompatImageView) os[12];
        ivClose.setTag(null);
        layoutHeader = (LinearLayout) os[2];
        layoutHeader.setTag(null);
        // Slots 7 and 8 are the start and end icons of the info row, and slot 9 is the divider
        // shown only when both the info row and the footer are visible.
        ivStart = (AppCompatImageView) os[7];
        ivStart.setTag(null);
        ivEnd = (AppCompatImageView) os[8];
        ivEnd.setTag(null);
        divider = (View) os[9];
        divider.setTag(null);
        coordinatorLayout.setTag(null);
        footerContainer.setTag(null);
        setRootTag(view);
        // Setting only bit 29 is enough for a full first pass, because every mask tested in
        // executeBindings includes bit 29.
        synchronized (this) {
            this.mDirtyFlagsLow = 536870912L;
            this.mDirtyFlagsHigh = 0L;
        }
        // The included bindings keep their own dirty state, so each is invalidated as well.
        // Otherwise their first executePendingBindings would find nothing to apply.
        this.infoPanel.invalidateAll();
        this.titleBar.invalidateAll();
        this.sortPanel.invalidateAll();
        this.coordinatorPanel.invalidateAll();
        this.filterPanel.invalidateAll();
        requestRebind();
    }

    /**
     * Stores the listener and marks bit 27. executeBindings then hands the listener to four views
     * and three included panels, and does not re-read any view model field.
     */
    @Override
    public final void setClickHandler(View.OnClickListener clickHandler) {
        super.clickHandler = clickHandler;
        synchronized (this) {
            this.mDirtyFlagsLow |= 0x8000000L;
        }
        // Notifies property listeners with id 63 and schedules a rebind; the handler is only
        // applied to views when executeBindings runs.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    /**
     * Marks bit 28, which appears in every read mask of executeBindings. Replacing the view model
     * therefore re-reads every field and re-registers every observable slot against the new model.
     */
    @Override
    public final void setViewModel(AbilityDetailViewModel viewModel) {
        super.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlagsLow |= 0x10000000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Runs one binding pass. The dirty bits are taken and cleared under the lock, each value is
     * derived only if one of its input bits is set, and each view setter runs under the same mask
     * that derived its value. A value left at its placeholder default therefore never reaches a
     * view. Bits above 31 are set only in the local copy: they record which branch a boolean took,
     * so a later step reads just the field it needs.
     */
    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing in one synchronized block means a field change that arrives during
        // the pass sets a fresh bit. That bit triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlagsLow;
            this.mDirtyFlagsLow = 0L;
            this.mDirtyFlagsHigh = 0L;
        }
        // Fields are read once into locals, so a setter running on another thread during the pass
        // cannot mix old and new values within it.
        View.OnClickListener clickHandler = this.clickHandler;
        AbilityDetailViewModel viewModel = this.viewModel;
        // View.GONE; visibilities below use 8 for GONE and 0 for VISIBLE.
        int gone = 8;
        String primaryText;
        String secondaryText;
        String infoContentDescription;
        String title;
        CharSequence description;
        String headerTitle;
        String coordinatorMessage;
        String coordinatorTitle;
        String footerContentDescription;
        String filterLabel;
        String caption;
        int ivEndVisibility;
        int filterContainerVisibility;
        boolean infoSelected;
        boolean footerActive;
        int infoContainerVisibility;
        boolean infoVisible;
        boolean titleNotEmpty;
        boolean showSubtitle;
        boolean buttonVisible;
        boolean footerVisible;
        boolean buttonEnabled;
        boolean headerExpanded;
        boolean sortActive;
        int footerVisibility;
        int ivCloseVisibility;
        Drawable sortDrawable;
        String sortContentDescription;
        ObservableBoolean sortActiveField;
        ObservableBoolean footerVisibleField;
        // 0x357ffe7b covers bits 28 and 29 and every observable slot bit except 2, 7, 8, 23 and 25
        // (the included bindings), and it leaves out bit 27. When only the click handler changed,
        // this whole block is skipped and the else branch sets defaults.
        if ((0x357ffe7bL & dirtyFlags) != 0L) {
            // Bit 1 is the coordinatorMessage slot. A null view model or null field gives a null
            // subtitle instead of throwing.
            if ((dirtyFlags & 0x30000002L) != 0L) {
                ObservableField coordinatorMessageField;
                if (viewModel != null) {
                    coordinatorMessageField = viewModel.coordinatorMessage;
                } else {
                    coordinatorMessageField = null;
                }
                // Ties registration slot 1 to this field so its later changes come back through
                // onFieldChange case 1 and set bit 1.
                updateRegistration(1, coordinatorMessageField);
                if (coordinatorMessageField != null) {
                    coordinatorMessage = (String) coordinatorMessageField.a;
                } else {
                    coordinatorMessage = null;
                }
            } else {
                coordinatorMessage = null;
            }
            // 0x30000019 is bits 0, 3 and 4: both start-icon URL fields and infoSelected.
            // infoSelected is read when any of them changes because it picks which URL is shown.
            if ((dirtyFlags & 0x30000019L) != 0L) {
                ObservableBoolean infoSelectedField;
                if (viewModel != null) {
                    infoSelectedField = viewModel.infoSelected;
                } else {
                    infoSelectedField = null;
                }
                updateRegistration(4, infoSelectedField);
                if (infoSelectedField != null) {
                    infoSelected = infoSelectedField.a;
                } else {
                    infoSelected = false;
                }
                if ((dirtyFlags & 0x30000010L) != 0L) {
                    if (infoSelected) {
                        dirtyFlags |= 0x800002000000000L;
                    } else {
                        dirtyFlags |= 0x400001000000000L;
                    }
                }
                // Bit 53 (selected) or bit 52 (not selected) decides which one of
                // startIconSelectedUrl or startIconUrl is read further down. The URL that is not
                // shown is never read or registered in this pass.
                if ((dirtyFlags & 0x30000019L) != 0L) {
                    if (infoSelected) {
                        dirtyFlags |= 0x20000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
                // Runs only when infoSelected itself changed (bit 4). The end icon is shown only
                // while selected, and the row's content description switches between the on and
                // off strings.
                if ((dirtyFlags & 0x30000010L) != 0L) {
                    if (!infoSelected) {
                        ivEndVisibility = 8;
                    } else {
                        ivEndVisibility = 0;
                    }
                    Resources resources;
                    int descriptionId;
                    if (infoSelected) {
                        resources = this.infoContainer.getResources();
                        descriptionId = R.string.config_description_on;
                    } else {
                        resources = this.infoContainer.getResources();
                        descriptionId = R.string.config_description_off;
                    }
                    infoContentDescription = resources.getString(descriptionId);
                } else {
                    infoContentDescription = null;
                    ivEndVisibility = 0;
                }
            } else {
                infoContentDescription = null;
                infoSelected = false;
                ivEndVisibility = 0;
            }
            // Bits 9 and 16 are gestureName and headerSubtitle. The filter label needs both, so
            // either change rebuilds it.
            if ((dirtyFlags & 0x30010200L) != 0L) {
                ObservableField captionField;
                ObservableField<String> gestureNameField;
                if (viewModel != null) {
                    gestureNameField = viewModel.gestureName;
                    captionField = viewModel.headerSubtitle;
                } else {
                    captionField = null;
                    gestureNameField = null;
                }
                updateRegistration(9, gestureNameField);
                updateRegistration(16, captionField);
                // gestureName is declared as ObservableField but read through
                // GestureNameLiveData.getGestureName, not through its stored value. A field of any
                // other runtime type throws ClassCastException here.
                String gestureName = gestureNameField != null ? ((GestureNameLiveData) gestureNameField).getGestureName() : null;
                if (captionField != null) {
                    caption = (String) captionField.a;
                } else {
                    caption = null;
                }
                // Formats assign_description with the caption and gesture name as arguments, and
                // either one may be null. The caption is kept as well, because infoPanel.setText
                // shows it under bit 16 alone.
                filterLabel = labelView.getResources().getString(R.string.assign_description, caption, gestureName);
            } else {
                filterLabel = null;
                caption = null;
            }
            // 0x30400c00 is bits 10, 11 and 22 (panelShown, destination, sortActive). The title is
            // re-read when any of them changes, because the title-bar visibility below combines
            // all three.
            if ((dirtyFlags & 0x30400c00L) != 0L) {
                ObservableField titleField;
                if (viewModel != null) {
                    titleField = viewModel.destination;
                } else {
                    titleField = null;
                }
                updateRegistration(11, titleField);
                if (titleField != null) {
                    title = (String) titleField.a;
                } else {
                    title = null;
                }
                boolean empty = TextUtils.isEmpty(title);
                // Only a destination change (bit 11) updates the filter container and infoPanel's
                // action flag. An empty or null title shows the filter container; a non-empty
                // title hides it and turns the action on.
                if ((dirtyFlags & 0x30000800L) != 0L) {
                    if (empty) {
                        dirtyFlags |= 0x800800000000L;
                    } else {
                        dirtyFlags |= 0x400400000000L;
                    }
                }
                if ((dirtyFlags & 0x30000800L) != 0L) {
                    showSubtitle = !empty;
                    if (!empty) {
                        filterContainerVisibility = 8;
                    } else {
                        filterContainerVisibility = 0;
                    }
                } else {
                    showSubtitle = false;
                    filterContainerVisibility = 0;
                }
                titleNotEmpty = !empty;
                // Bit 31 marks a non-empty title. It makes the later step re-read sortActive even
                // when only the destination changed and the sortActive block did not run.
                if ((dirtyFlags & 0x30400c00L) != 0L) {
                    if (titleNotEmpty) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            } else {
                title = null;
                titleNotEmpty = false;
                showSubtitle = false;
                filterContainerVisibility = 0;
            }
            // Bit 12 is footerVisible. The footer container is GONE when it is false, null field
            // included.
            long footerMask = dirtyFlags & 0x30001000L;
            if (footerMask != 0L) {
                if (viewModel != null) {
                    footerVisibleField = viewModel.footerVisible;
                } else {
                    footerVisibleField = null;
                }
                updateRegistration(12, footerVisibleField);
                if (footerVisibleField != null) {
                    footerVisible = footerVisibleField.a;
                } else {
                    footerVisible = false;
                }
                if (footerMask != 0L) {
                    if (footerVisible) {
                        dirtyFlags |= 0x80000000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000000L;
                    }
                }
                footerVisibility = !footerVisible ? 8 : 0;
            } else {
                footerVisibleField = null;
                footerVisibility = 0;
                footerVisible = false;
            }
            // Bit 13 is headerDescription, read as a CharSequence and turned into a String only
            // when handed to infoPanel.
            if ((dirtyFlags & 0x30002000L) != 0L) {
                ObservableField descriptionField;
                if (viewModel != null) {
                    descriptionField = viewModel.headerDescription;
                } else {
                    descriptionField = null;
                }
                updateRegistration(13, descriptionField);
                if (descriptionField != null) {
                    description = (CharSequence) descriptionField.a;
                } else {
                    description = null;
                }
            } else {
                description = null;
            }
            // 0x30005000 is bits 12 and 14. infoVisible is read when either changes, because the
            // divider depends on both infoVisible and footerVisible.
            if ((dirtyFlags & 0x30005000L) != 0L) {
                ObservableBoolean infoVisibleField;
                if (viewModel != null) {
                    infoVisibleField = viewModel.infoVisible;
                } else {
                    infoVisibleField = null;
                }
                updateRegistration(14, infoVisibleField);
                if (infoVisibleField != null) {
                    infoVisible = infoVisibleField.a;
                } else {
                    infoVisible = false;
                }
                if ((dirtyFlags & 0x30004000L) != 0L) {
                    if (infoVisible) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                // Bit 45 is set only when infoVisible is true. Only then is footerVisible re-read
                // below for the divider; when infoVisible is false the divider is hidden whatever
                // the footer does.
                if ((dirtyFlags & 0x30005000L) != 0L) {
                    if (infoVisible) {
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                // The info container's own visibility follows only bit 14, so a footer change
                // alone leaves it untouched.
                if ((dirtyFlags & 0x30004000L) != 0L) {
                    if (!infoVisible) {
                        infoContainerVisibility = 8;
                    } else {
                        infoContainerVisibility = 0;
                    }
                } else {
                    infoContainerVisibility = 0;
                }
            } else {
                infoVisible = false;
                infoContainerVisibility = 0;
            }
            // 0x30008060 is bits 5, 6 and 15: the two icon URL fields and footerActive. Any of
            // them re-reads footerActive because it picks which URL the icon loads.
            if ((dirtyFlags & 0x30008060L) != 0L) {
                ObservableBoolean footerActiveField;
                if (viewModel != null) {
                    footerActiveField = viewModel.footerActive;
                } else {
                    footerActiveField = null;
                }
                updateRegistration(15, footerActiveField);
                if (footerActiveField != null) {
                    footerActive = footerActiveField.a;
                } else {
                    footerActive = false;
                }
                if ((dirtyFlags & 0x30008000L) != 0L) {
                    if (footerActive) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                // Bit 51 (active) leads to reading iconActiveUrl and bit 50 (inactive) to reading
                // iconUrl, so only the URL that will be loaded is registered.
                if ((dirtyFlags & 0x30008060L) != 0L) {
                    if (footerActive) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
                // Only a footerActive change (bit 15) updates the footer's content description and
                // the close icon. The close icon is shown only while the footer is active.
                if ((dirtyFlags & 0x30008000L) != 0L) {
                    if (footerActive) {
                        footerContentDescription = this.footerContainer.getResources().getString(R.string.footer_expanded_description);
                    } else {
                        footerContentDescription = this.footerContainer.getResources().getString(R.string.footer_collapsed_description);
                    }
                    ivCloseVisibility = !footerActive ? 8 : 0;
                } else {
                    footerContentDescription = null;
                    ivCloseVisibility = 0;
                }
            } else {
                footerContentDescription = null;
                footerActive = false;
                ivCloseVisibility = 0;
            }
            // Bits 17 and 18 carry primaryText and secondaryText, which go straight to the title
            // bar's title and subtitle.
            if ((dirtyFlags & 0x30020000L) != 0L) {
                ObservableField primaryTextField;
                if (viewModel != null) {
                    primaryTextField = viewModel.primaryText;
                } else {
                    primaryTextField = null;
                }
                updateRegistration(17, primaryTextField);
                if (primaryTextField != null) {
                    primaryText = (String) primaryTextField.a;
                } else {
                    primaryText = null;
                }
            } else {
                primaryText = null;
            }
            if ((dirtyFlags & 0x30040000L) != 0L) {
                ObservableField secondaryTextField;
                if (viewModel != null) {
                    secondaryTextField = viewModel.secondaryText;
                } else {
                    secondaryTextField = null;
                }
                updateRegistration(18, secondaryTextField);
                if (secondaryTextField != null) {
                    secondaryText = (String) secondaryTextField.a;
                } else {
                    secondaryText = null;
                }
            } else {
                secondaryText = null;
            }
            // buttonEnabled (bit 19) and buttonVisible (bit 24) go to the filter panel. A null
            // view model leaves both false, so the buttons are disabled and hidden.
            if ((dirtyFlags & 0x30080000L) != 0L) {
                ObservableBoolean buttonEnabledField;
                if (viewModel != null) {
                    buttonEnabledField = viewModel.buttonEnabled;
                } else {
                    buttonEnabledField = null;
                }
                updateRegistration(19, buttonEnabledField);
                if (buttonEnabledField != null) {
                    buttonEnabled = buttonEnabledField.a;
                } else {
                    buttonEnabled = false;
                }
            } else {
                buttonEnabled = false;
            }
            // Bit 20 reads the showHeader field, which is passed to infoPanel.setShowBadge.
            if ((dirtyFlags & 0x30100000L) != 0L) {
                ObservableBoolean headerExpandedField;
                if (viewModel != null) {
                    headerExpandedField = viewModel.showHeader;
                } else {
                    headerExpandedField = null;
                }
                updateRegistration(20, headerExpandedField);
                if (headerExpandedField != null) {
                    headerExpanded = headerExpandedField.a;
                } else {
                    headerExpanded = false;
                }
            } else {
                headerExpanded = false;
            }
            if ((dirtyFlags & 0x30200000L) != 0L) {
                ObservableField headerTitleField;
                if (viewModel != null) {
                    headerTitleField = viewModel.headerTitle;
                } else {
                    headerTitleField = null;
                }
                updateRegistration(21, headerTitleField);
                if (headerTitleField != null) {
                    headerTitle = (String) headerTitleField.a;
                } else {
                    headerTitle = null;
                }
            } else {
                headerTitle = null;
            }
            // 0x30400400 is bits 10 and 22. sortActive is read when panelShown or sortActive
            // changes, because the sort row's visibility combines the two.
            if ((dirtyFlags & 0x30400400L) != 0L) {
                if (viewModel != null) {
                    sortActiveField = viewModel.sortActive;
                } else {
                    sortActiveField = null;
                }
                updateRegistration(22, sortActiveField);
                if (sortActiveField != null) {
                    sortActive = sortActiveField.a;
                } else {
                    sortActive = false;
                }
                if ((dirtyFlags & 0x30400000L) != 0L) {
                    if (sortActive) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                // Bit 56 is set only when sortActive is false. Only then does the sort row's
                // visibility need panelShown, which is read below under mask 0x102000000000000.
                if ((dirtyFlags & 0x30400400L) != 0L) {
                    if (sortActive) {
                        dirtyFlags |= 0x200000000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000000L;
                    }
                }
                // Only a sortActive change (bit 22) picks the sort panel's description string and
                // its ascending or descending drawable.
                if ((dirtyFlags & 0x30400000L) != 0L) {
                    Resources resources;
                    int descriptionId;
                    if (sortActive) {
                        resources = labelView.getResources();
                        descriptionId = R.string.saved_place_home;
                    } else {
                        resources = labelView.getResources();
                        descriptionId = R.string.saved_place_work;
                    }
                    sortContentDescription = resources.getString(descriptionId);
                    if (sortActive) {
                        sortDrawable = getDrawableFromResource(labelView, R.drawable.ic_sort_ascending);
                    } else {
                        sortDrawable = getDrawableFromResource(labelView, R.drawable.ic_sort_descending);
                    }
                } else {
                    sortContentDescription = null;
                    sortDrawable = null;
                }
            } else {
                sortDrawable = null;
                sortActiveField = null;
                sortContentDescription = null;
                sortActive = false;
            }
            if ((dirtyFlags & 0x31000000L) != 0L) {
                ObservableBoolean buttonVisibleField;
                if (viewModel != null) {
                    buttonVisibleField = viewModel.buttonVisible;
                } else {
                    buttonVisibleField = null;
                }
                updateRegistration(24, buttonVisibleField);
                if (buttonVisibleField != null) {
                    buttonVisible = buttonVisibleField.a;
                } else {
                    buttonVisible = false;
                }
            } else {
                buttonVisible = false;
            }
            if ((dirtyFlags & 0x34000000L) != 0L) {
                ObservableField coordinatorTitleField;
                if (viewModel != null) {
                    coordinatorTitleField = viewModel.coordinatorTitle;
                } else {
                    coordinatorTitleField = null;
                }
                updateRegistration(26, coordinatorTitleField);
                if (coordinatorTitleField != null) {
                    coordinatorTitle = (String) coordinatorTitleField.a;
                } else {
                    coordinatorTitle = null;
                }
            } else {
                coordinatorTitle = null;
            }
        } else {
            primaryText = null;
            secondaryText = null;
            sortDrawable = null;
            sortContentDescription = null;
            infoContentDescription = null;
            title = null;
            description = null;
            headerTitle = null;
            coordinatorMessage = null;
            footerVisibleField = null;
            coordinatorTitle = null;
            footerContentDescription = null;
            filterLabel = null;
            sortActiveField = null;
            caption = null;
            ivEndVisibility = 0;
            filterContainerVisibility = 0;
            infoSelected = false;
            footerActive = false;
            infoContainerVisibility = 0;
            infoVisible = false;
            titleNotEmpty = false;
            showSubtitle = false;
            buttonVisible = false;
            footerVisible = false;
            buttonEnabled = false;
            headerExpanded = false;
            sortActive = false;
            footerVisibility = 0;
            ivCloseVisibility = 0;
        }
        // Runs only when bit 52 was set above (infoSelected false), so slot 0 is registered only
        // while the unselected icon is shown.
        String startIconUrl;
        if ((dirtyFlags & 0x10000000000000L) != 0L) {
            ObservableField startIconUrlField;
            if (viewModel != null) {
                startIconUrlField = viewModel.startIconUrl;
            } else {
                startIconUrlField = null;
            }
            updateRegistration(0, startIconUrlField);
            if (startIconUrlField != null) {
                startIconUrl = (String) startIconUrlField.a;
            } else {
                startIconUrl = null;
            }
        } else {
            startIconUrl = null;
        }
        // Bit 53 means infoSelected is true. The selected URL is read and registered in slot 3.
        String startIconSelectedUrl;
        if ((dirtyFlags & 0x20000000000000L) != 0L) {
            ObservableField startIconSelectedUrlField;
            if (viewModel != null) {
                startIconSelectedUrlField = viewModel.startIconSelectedUrl;
            } else {
                startIconSelectedUrlField = null;
            }
            updateRegistration(3, startIconSelectedUrlField);
            if (startIconSelectedUrlField != null) {
                startIconSelectedUrl = (String) startIconSelectedUrlField.a;
            } else {
                startIconSelectedUrl = null;
            }
        } else {
            startIconSelectedUrl = null;
        }
        // Bits 51 and 50 were set by the footerActive branch. Exactly one of iconActiveUrl (slot
        // 5) or iconUrl (slot 6) is read per pass that evaluated footerActive.
        String iconActiveUrl;
        if ((dirtyFlags & 0x8000000000000L) != 0L) {
            ObservableField iconActiveUrlField;
            if (viewModel != null) {
                iconActiveUrlField = viewModel.iconActiveUrl;
            } else {
                iconActiveUrlField = null;
            }
            updateRegistration(5, iconActiveUrlField);
            if (iconActiveUrlField != null) {
                iconActiveUrl = (String) iconActiveUrlField.a;
            } else {
                iconActiveUrl = null;
            }
        } else {
            iconActiveUrl = null;
        }
        String iconUrl;
        if ((dirtyFlags & 0x4000000000000L) != 0L) {
            ObservableField iconUrlField;
            if (viewModel != null) {
                iconUrlField = viewModel.iconUrl;
            } else {
                iconUrlField = null;
            }
            updateRegistration(6, iconUrlField);
            if (iconUrlField != null) {
                iconUrl = (String) iconUrlField.a;
            } else {
                iconUrl = null;
            }
        } else {
            iconUrl = null;
        }
        // Re-reads footerVisible when infoVisible is true (bit 45). This covers the case where
        // only bit 14 changed and the footer block above was skipped, leaving footerVisible at its
        // default false.
        if ((dirtyFlags & 0x200000000000L) != 0L) {
            if (viewModel != null) {
                footerVisibleField = viewModel.footerVisible;
            }
            updateRegistration(12, footerVisibleField);
            if (footerVisibleField != null) {
                footerVisible = footerVisibleField.a;
            }
            if ((dirtyFlags & 0x30001000L) != 0L) {
                if (footerVisible) {
                    dirtyFlags |= 0x80000000000000L;
                } else {
                    dirtyFlags |= 0x40000000000000L;
                }
            }
        }
        boolean notSortActive;
        // Bit 31 (non-empty title) re-reads sortActive, because the title bar needs notSortActive
        // even when the sortActive block above did not run. With an empty title, notSortActive
        // stays false and is not needed.
        if ((0x80000000L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                sortActiveField = viewModel.sortActive;
            }
            updateRegistration(22, sortActiveField);
            if (sortActiveField != null) {
                sortActive = sortActiveField.a;
            }
            if ((dirtyFlags & 0x30400000L) != 0L) {
                if (sortActive) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
            if ((dirtyFlags & 0x30400400L) != 0L) {
                if (sortActive) {
                    dirtyFlags |= 0x200000000000000L;
                } else {
                    dirtyFlags |= 0x100000000000000L;
                }
            }
            notSortActive = !sortActive;
        } else {
            notSortActive = false;
        }
        // titleWithoutSort is true only for a non-empty title with sort inactive. Bit 49 then asks
        // for panelShown below; bit 48 needs nothing more.
        long titleMask = dirtyFlags & 0x30400c00L;
        boolean titleWithoutSort;
        if (titleMask != 0L) {
            titleWithoutSort = titleNotEmpty & notSortActive;
            if (titleMask != 0L) {
                if (titleWithoutSort) {
                    dirtyFlags |= 0x2000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000L;
                }
            }
        } else {
            titleWithoutSort = false;
        }
        // The divider is visible only when both the info row and the footer are visible. For
        // example, infoVisible true with footerVisible false gives showDivider false and
        // visibility 8.
        long dividerMask = dirtyFlags & 0x30005000L;
        int dividerVisibility;
        if (dividerMask != 0L) {
            boolean showDivider = infoVisible & footerVisible;
            if (dividerMask != 0L) {
                if (showDivider) {
                    dirtyFlags |= 0x2000000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000000L;
                }
            }
            dividerVisibility = !showDivider ? 8 : 0;
        } else {
            dividerVisibility = 0;
        }
        // The icon shows iconActiveUrl while the footer is active and iconUrl otherwise; only that
        // URL was read above.
        String iconSource;
        if ((dirtyFlags & 0x30008060L) != 0L) {
            iconSource = !footerActive ? iconUrl : iconActiveUrl;
        } else {
            iconSource = null;
        }
        // Same pattern for the start icon: startIconSelectedUrl when selected, startIconUrl
        // otherwise, null when none of bits 0, 3 or 4 is set.
        String startIconSource = (dirtyFlags & 0x30000019L) != 0L ? infoSelected ? startIconSelectedUrl : startIconUrl : null;
        boolean panelShown;
        boolean panelHidden;
        // panelShown is read only when it can change a result: bit 56 (sort inactive, so the sort
        // row depends on it) or bit 49 (title shown without sort, so the title bar depends on it).
        if ((dirtyFlags & 0x102000000000000L) != 0L) {
            ObservableBoolean panelShownField;
            if (viewModel != null) {
                panelShownField = viewModel.panelShown;
            } else {
                panelShownField = null;
            }
            updateRegistration(10, panelShownField);
            if (panelShownField != null) {
                panelShown = panelShownField.a;
            } else {
                panelShown = false;
            }
            // panelHidden stays false unless bit 49 is set. Without bit 49, titleWithoutSort is
            // already false, so the AND below is false either way.
            if ((dirtyFlags & 0x2000000000000L) != 0L) {
                panelHidden = !panelShown;
            } else {
                panelHidden = false;
            }
        } else {
            panelShown = false;
            panelHidden = false;
        }
        // The title bar shows only for a non-empty title, sort inactive and panel not shown. For
        // example, title "A", sortActive false and panelShown false give 0; the same with
        // panelShown true gives 8.
        long titleContentMask = dirtyFlags & 0x30400c00L;
        int titleBarContentVisibility;
        if (titleContentMask != 0L) {
            boolean showTitleBarContent = titleWithoutSort & panelHidden;
            if (titleContentMask != 0L) {
                if (showTitleBarContent) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            titleBarContentVisibility = !showTitleBarContent ? 8 : 0;
        } else {
            titleBarContentVisibility = 0;
        }
        // The sort row shows when sort is active or the panel is shown. For example, sortActive
        // false with panelShown true gives VISIBLE; both false give GONE (8).
        long sortMask = dirtyFlags & 0x30400400L;
        int sortItemVisibility;
        if (sortMask != 0L) {
            boolean showSortItem = sortActive | panelShown;
            if (sortMask != 0L) {
                if (showSortItem) {
                    dirtyFlags |= 0x8000000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000000L;
                }
            }
            sortItemVisibility = showSortItem ? 0 : gone;
        } else {
            sortItemVisibility = 0;
        }
        // 0x28000000 is bits 27 and 29, so the listener is set again only when the handler changes
        // or on a full rebind, not on field changes.
        if ((dirtyFlags & 0x28000000L) != 0L) {
            this.container.setOnClickListener(clickHandler);
            this.infoContainer.setOnClickListener(clickHandler);
            this.titleText.setOnClickListener(clickHandler);
            this.filterContainer.setOnClickListener(clickHandler);
            this.sortPanel.setClickListener(clickHandler);
            this.filterPanel.setClickListener(clickHandler);
            this.infoPanel.setClickListener(clickHandler);
            this.footerContainer.setOnClickListener(clickHandler);
        }
        // titleBar.root is the included layout's root view, so the whole title bar is shown or
        // hidden, not just its texts.
        if ((dirtyFlags & 0x30400c00L) != 0L) {
            this.titleBar.root.setVisibility(titleBarContentVisibility);
        }
        if ((dirtyFlags & 0x30020000L) != 0L) {
            this.titleBar.setTitle(primaryText);
        }
        if ((dirtyFlags & 0x30040000L) != 0L) {
            this.titleBar.setSubtitle(secondaryText);
        }
        // Guarded by bit 4 alone, matching the branch that computed the description and ivEnd
        // visibility. An icon URL change leaves these untouched.
        if ((dirtyFlags & 0x30000010L) != 0L) {
            this.infoContainer.setContentDescription(infoContentDescription);
            this.ivEnd.setVisibility(ivEndVisibility);
        }
        if ((dirtyFlags & 0x30004000L) != 0L) {
            this.infoContainer.setVisibility(infoContainerVisibility);
        }
        // The destination text goes to both titleText and the sort panel title, and also drives
        // the filter container and infoPanel's action flag.
        if ((dirtyFlags & 0x30000800L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
            this.filterContainer.setVisibility(filterContainerVisibility);
            this.sortPanel.setTitle(title);
            this.infoPanel.setShowAction(showSubtitle);
        }
        // The mask includes panelShown (bit 10), so a change there re-evaluates the sort row even
        // when sortActive did not change.
        if ((dirtyFlags & 0x30400400L) != 0L) {
            this.sortPanel.rootLayout.setVisibility(sortItemVisibility);
        }
        if ((dirtyFlags & 0x30400000L) != 0L) {
            this.sortPanel.setDescription(sortContentDescription);
            this.sortPanel.setIcon(sortDrawable);
        }
        // Bit 29 alone: on every full rebind the sort panel is told to hide its icon and divider.
        // These are constants, so no field change touches them.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            ListItemBinding3 listItemBinding3 = this.sortPanel;
            Boolean bool = false;
            listItemBinding3.setShowIcon(bool);
            this.sortPanel.setShowDivider(bool);
        }
        // The filter label is pushed when either the caption or the gesture name changed.
        if ((dirtyFlags & 0x30010200L) != 0L) {
            this.filterPanel.setLabel(filterLabel);
        }
        if ((dirtyFlags & 0x30080000L) != 0L) {
            this.filterPanel.setEnabled(buttonEnabled);
        }
        if ((dirtyFlags & 0x31000000L) != 0L) {
            this.filterPanel.setShowButtons(buttonVisible);
        }
        // ImageUtils.loadImage gets iconSource, which can be null when the chosen URL field is
        // null or the view model is absent.
        if ((dirtyFlags & 0x30008060L) != 0L) {
            ImageUtils.loadImage(this.ivIcon, iconSource);
        }
        if ((dirtyFlags & 0x30008000L) != 0L) {
            this.ivClose.setVisibility(ivCloseVisibility);
            this.footerContainer.setContentDescription(footerContentDescription);
        }
        // Runs for changes in either start-icon URL or infoSelected, so switching selection swaps
        // the image even when neither URL changed.
        if ((dirtyFlags & 0x30000019L) != 0L) {
            ImageUtils.loadImage(this.ivStart, startIconSource);
        }
        if ((dirtyFlags & 0x30005000L) != 0L) {
            this.divider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x34000000L) != 0L) {
            this.coordinatorPanel.setTitle(coordinatorTitle);
        }
        if ((dirtyFlags & 0x30000002L) != 0L) {
            this.coordinatorPanel.setSubtitle(coordinatorMessage);
        }
        if ((dirtyFlags & 0x30200000L) != 0L) {
            this.infoPanel.setTitle(headerTitle);
        }
        // Bit 16 alone: the caption also reaches the info panel text, while a gestureName change
        // (bit 9) only rebuilds the filter label.
        if ((dirtyFlags & 0x30010000L) != 0L) {
            this.infoPanel.setText(caption);
        }
        if ((dirtyFlags & 0x30002000L) != 0L) {
            // headerDescription is a CharSequence; it is turned into a String here, and null stays
            // null.
            this.infoPanel.setDescription(description != null ? description.toString() : null);
        }
        if ((dirtyFlags & 0x30100000L) != 0L) {
            this.infoPanel.setShowBadge(headerExpanded);
        }
        if ((dirtyFlags & 0x30001000L) != 0L) {
            this.footerContainer.setVisibility(footerVisibility);
        }
        // The included bindings received their new variables above. Running their pending bindings
        // at the end applies those values in this same pass instead of a later frame.
        this.infoPanel.executePendingBindings();
        this.titleBar.executePendingBindings();
        this.sortPanel.executePendingBindings();
        this.coordinatorPanel.executePendingBindings();
        this.filterPanel.executePendingBindings();
    }

    /**
     * Pending work exists if either dirty word is non-zero or any of the five included bindings
     * still has pending bindings. Its own flags are checked under the lock, the children outside
     * it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlagsLow != 0L || this.mDirtyFlagsHigh != 0L) {
                return true;
            }
        }
        if (this.infoPanel.hasPendingBindings()) {
            return true;
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        if (this.sortPanel.hasPendingBindings()) {
            return true;
        }
        if (this.coordinatorPanel.hasPendingBindings()) {
            return true;
        }
        if (this.filterPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * index is the registration slot from updateRegistration and matches the bit position that
     * gets set: case n sets bit n (1L << n). Only property id 0 marks the bit and returns true;
     * any other id and any unknown slot return false and mark nothing.
     */
    @Override
    protected final boolean onFieldChange(int index, Object map, int obs) {
        // Each case casts map to the type registered in that slot, so a slot holding a different
        // type would throw ClassCastException here.
        boolean changed = true;
        switch (index) {
            case 0: {
                ObservableField field = (ObservableField) map;
                if (obs == 0) {
                    synchronized (this) {
                        this.mDirtyFlagsLow |= 1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 1: {
                ObservableField field = (ObservableField) map;
                if (obs == 0) {
                    synchronized (this) {
                        this.mDirtyFlagsLow |= 2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Slots 2, 7, 8, 23 and 25 hold the included bindings (title bar, coordinator panel,
            // info panel, filter panel, sort panel). Their bits are outside the main read mask in
            // executeBindings, so they add no view-model reads.
            case 2: {
                TwoTextBinding binding = (TwoTextBinding) map;
                if (obs == 0) {
                    synchronized (this) {
                        this.mDirtyFlagsLow |= 4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 3: {
                ObservableField field = (ObservableField) map;
                if (obs == 0) {
                    synchronized (this) {
                        this.mDirtyFlagsLow |= 8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 4: {
                ObservableBoolean field = (ObservableBoolean) map;
                if (obs == 0) {
                    synchronized (this) {
                        this.mDirtyFlagsLow |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 5: {
                ObservableField field = (ObservableField) map;
                if (obs == 0) {
                    synchronized (this) {
                        this.mDirtyFlagsLow |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 6: {
                ObservableField field = (ObservableField) map;
                if (obs == 0) {
                    synchronized (this) {
                        this.mDirtyFlagsLow |= 0x40L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 7: {
                TextInfoBindingBase binding = (TextInfoBindingBase) map;
                if (obs == 0) {
                    synchronized (this) {
                        this.mDirtyFlagsLow |= 0x80L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 8: {
                CollapsingHeaderBinding binding = (CollapsingHeaderBinding) map;
                if (obs == 0) {
                    synchronized (this) {
                        this.mDirtyFlagsLow |= 0x100L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 9: {
                ObservableField field = (ObservableField) map;
                if (obs == 0) {
                    synchronized (this) {
                        this.mDirtyFlagsLow |= 0x200L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 10: {
                ObservableBoolean field = (ObservableBoolean) map;
                if (obs == 0) {
                    synchronized (this) {
                        this.mDirtyFlagsLow |= 0x400L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 11: {
                ObservableField field = (ObservableField) map;
                if (obs == 0) {
                    synchronized (this) {
                        this.mDirtyFlagsLow |= 0x800L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 12: {
                ObservableBoolean field = (ObservableBoolean) map;
                if (obs == 0) {
                    synchronized (this) {
                        this.mDirtyFlagsLow |= 0x1000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 13: {
                ObservableField field = (ObservableField) map;
                if (obs == 0) {
                    synchronized (this) {
                        this.mDirtyFlagsLow |= 0x2000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 14: {
                ObservableBoolean field = (ObservableBoolean) map;
                if (obs == 0) {
                    synchronized (this) {
                        this.mDirtyFlagsLow |= 0x4000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 15: {
                ObservableBoolean field = (ObservableBoolean) map;
                if (obs == 0) {
                    synchronized (this) {
                        this.mDirtyFlagsLow |= 0x8000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 16: {
                ObservableField field = (ObservableField) map;
                if (obs == 0) {
                    synchronized (this) {
                        this.mDirtyFlagsLow |= 0x10000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 17: {
                ObservableField field = (ObservableField) map;
                if (obs == 0) {
                    synchronized (this) {
                        this.mDirtyFlagsLow |= 0x20000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 18: {
                ObservableField field = (ObservableField) map;
                if (obs == 0) {
                    synchronized (this) {
                        this.mDirtyFlagsLow |= 0x40000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 19: {
                ObservableBoolean field = (ObservableBoolean) map;
                if (obs == 0) {
                    synchronized (this) {
                        this.mDirtyFlagsLow |= 0x80000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 20: {
                ObservableBoolean field = (ObservableBoolean) map;
                if (obs == 0) {
                    synchronized (this) {
                        this.mDirtyFlagsLow |= 0x100000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 21: {
                ObservableField field = (ObservableField) map;
                if (obs == 0) {
                    synchronized (this) {
                        this.mDirtyFlagsLow |= 0x200000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 22: {
                ObservableBoolean field = (ObservableBoolean) map;
                if (obs == 0) {
                    synchronized (this) {
                        this.mDirtyFlagsLow |= 0x400000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 23: {
                DialogButtonsBinding binding = (DialogButtonsBinding) map;
                if (obs == 0) {
                    synchronized (this) {
                        this.mDirtyFlagsLow |= 0x800000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 24: {
                ObservableBoolean field = (ObservableBoolean) map;
                if (obs == 0) {
                    synchronized (this) {
                        this.mDirtyFlagsLow |= 0x1000000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 25: {
                ListItemBinding3 binding = (ListItemBinding3) map;
                if (obs == 0) {
                    synchronized (this) {
                        this.mDirtyFlagsLow |= 0x2000000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 26: {
                ObservableField field = (ObservableField) map;
                if (obs == 0) {
                    synchronized (this) {
                        this.mDirtyFlagsLow |= 0x4000000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Slots above 26 are never registered by this class, so anything else reports no
            // change.
            default:
                return false;
        }
    }

    /**
     * Resets the flags to bit 29 only, which every executeBindings mask contains, so the next pass
     * re-reads and re-applies everything. Invalidating the five included bindings too makes them
     * redo their own views.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlagsLow = 536870912L;
            this.mDirtyFlagsHigh = 0L;
        }
        this.infoPanel.invalidateAll();
        this.titleBar.invalidateAll();
        this.sortPanel.invalidateAll();
        this.coordinatorPanel.invalidateAll();
        this.filterPanel.invalidateAll();
        requestRebind();
    }

    /**
     * The lifecycle owner is neither stored nor passed to the included bindings.
     */
    @Override
    public final void setLifecycleOwner(Object lifecycleOwner) {
    }

    static {
        // 19 matches the slot count passed to mapBindings in the constructor.
        IncludedLayouts includedLayouts = new IncludedLayouts(19);
        sIncludes = includedLayouts;
        String[] strArr = new String[1];
        strArr[0] = "config_assign_button";
        // The include under slot 0 (the RelativeLayout) fills slot 17, which the constructor casts
        // to DialogButtonsBinding.
        includedLayouts.setIncludes(0, strArr, new int[]{17}, new int[]{R.layout.config_assign_button});
        strArr = new String[1];
        strArr[0] = "ability_scrollable_header";
        // The include under slot 1 (the CoordinatorLayout) fills slot 13, cast to
        // CollapsingHeaderBinding; the one under slot 2 fills slot 16, cast to
        // TextInfoBindingBase.
        sIncludes.setIncludes(1, strArr, new int[]{13}, new int[]{R.layout.ability_scrollable_header});
        strArr = new String[1];
        strArr[0] = "pro_tip_layout";
        sIncludes.setIncludes(2, strArr, new int[]{16}, new int[]{R.layout.pro_tip_layout});
        // Slot 5 (the container LinearLayout) hosts two includes, which fill slots 14 and 15 in
        // the same order as the layout names. They become the TwoTextBinding and the
        // ListItemBinding3.
        sIncludes.setIncludes(5, new String[]{"common_address_section", "component_address_home"}, new int[]{14, 15}, new int[]{R.layout.common_address_section, R.layout.component_address_home});
        // Slot 18 is found by R.id.view2 rather than by a binding tag; the constructor reads it as
        // the AppCompatTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view2, 18);
    }
}
