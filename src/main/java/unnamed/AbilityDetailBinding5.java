/*
 * Binds an AlwaysTogetherPresenter to the ability detail screen and its three included layouts,
 * and turns taps and switch changes into presenter events. Fields passed to updateRegistration()
 * report changes through onFieldChange(), whose handlers mark one bit each in mDirtyFlags.
 * setViewModel() marks 0x20000, and the constructor and invalidateAll() set 0x40000.
 * executeBindings() takes and clears the flags under the lock, reads only the presenter fields
 * whose masks match, writes the matching views and then runs the included bindings' pending work.
 * Each listener field carries a source id, and onViewClicked() or onSwitchChanged() uses it to
 * pick the event to emit.
 */
package unnamed;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.jacquard.app.ui.customviews.JQSwitchButton;
import com.makeramen.RoundedImageView;

import java.util.ArrayList;

/**
 * Binds an AlwaysTogetherPresenter to the ability detail layout and sends its clicks and switch
 * changes back to the presenter. Each observed presenter field owns one bit of mDirtyFlags, and
 * executeBindings() updates only the views whose bits are set.
 */
public final class AbilityDetailBinding5 extends AbilityViewBinding implements SwitchChangeCallback, ViewClickCallback {

    /**
     * Maps parent views 1 and 8 to the layouts included inside them. Their bindings land in slots
     * 11, 12 and 13 of the mapped array, which the constructor casts to CollapsingHeaderBinding,
     * SimpleTextBinding and SwitchDetailBinding.
     */
    private static final IncludedLayoutsRecord includedLayouts;
    /**
     * Views found only by id, placed in slots 14 to 20; the constructor passes none of these slots
     * to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ToggleListener mCallbackToggle;
    /**
     * Set on actionIcon together with tileClickable whenever slot 10, the view model or a full
     * rebind is dirty; source id 3 emits the more-options menu.
     */
    private final View.OnClickListener mCallbackMenu;
    /**
     * Set on itemContainer only in the 0x40000 pass; source id 5 emits the alert built by
     * buildDeleteDialog().
     */
    private final View.OnClickListener mCallbackEnable;
    /**
     * Set on confirmButton only in the 0x40000 pass; that button's visibility follows the
     * firstToggle flag.
     */
    private final View.OnClickListener mCallbackNotify;
    /**
     * Passed to the scrollable header's setClickListener in the 0x40000 pass; source id 1 emits
     * NavigationBackDialog.
     */
    private final View.OnClickListener mCallbackHeaderClick;
    /**
     * Set on rootLayout with the same tileClickable flag as the menu icon; source id 2 either
     * shares or asks through a dialog.
     */
    private final View.OnClickListener mCallbackTileClick;
    /**
     * Bits 0x1 to 0x10000 belong to field slots 0 to 16, 0x20000 to a new view model and 0x40000
     * to a full rebind. The -1 initializer is replaced by 0x40000 in the constructor body, and
     * apart from that the field is read and written only inside synchronized (this).
     */
    private long mDirtyFlags = -1L;

    static {
        // 21 is the same view count that is passed to mapBindings. Slots 11 to 13 hold the included layouts
        // and slots 14 to 20 are registered by id below, so any new slot must stay below 21.
        includedLayouts = new IncludedLayoutsRecord(21);
        // View 1 is the CoordinatorLayout that hosts the scrollable header, and view 8 is the
        // LinearLayout that hosts the header text and the switch item.
        includedLayouts.setIncludes(1, new String[]{"ability_scrollable_header"}, new int[]{11}, new int[]{R.layout.ability_scrollable_header});
        includedLayouts.setIncludes(8, new String[]{"ability_header_view", "common_checkbox_item"}, new int[]{12, 13}, new int[]{R.layout.ability_header_view, R.layout.common_checkbox_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 14);
        sViewsWithIds.put(R.id.action_title, 15);
        sViewsWithIds.put(R.id.action_avatar, 16);
        sViewsWithIds.put(R.id.action_share, 17);
        sViewsWithIds.put(R.id.action_calendar, 18);
        sViewsWithIds.put(R.id.action_arrow, 19);
        sViewsWithIds.put(R.id.action_tips, 20);
    }


    /**
     * Maps the inflated tree into a 21-slot array once, then hands it to the private constructor,
     * which does all the casting.
     */
    public AbilityDetailBinding5(View view) {
        this(view, mapBindings(view, 21, includedLayouts, sViewsWithIds));
    }

    /**
     * Each slot is cast to the type the superclass parameter expects, so a layout whose view at
     * some slot has another type fails here with ClassCastException.
     */
    private AbilityDetailBinding5(View view, Object[] allViews) {
        super(view,
                (SwitchDetailBinding) allViews[13],
                (LinearLayout) allViews[8],
                (SimpleTextBinding) allViews[12],
                (TextView) allViews[2],
                (RoundedImageView) allViews[4],
                (TextView) allViews[5],
                (RelativeLayout) allViews[0],
                (RelativeLayout) allViews[3],
                (ImageView) allViews[7],
                (MaterialButton) allViews[10],
                (CoordinatorLayout) allViews[1],
                (CollapsingHeaderBinding) allViews[11],
                (TextView) allViews[6],
                (LinearLayout) allViews[9]);
        this.footerContainer.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.subtitleText.setTag(null);
        this.contentHeader.setTag(null);
        this.rootLayout.setTag(null);
        this.actionIcon.setTag(null);
        this.confirmButton.setTag(null);
        this.coordinatorRoot.setTag(null);
        this.hintText.setTag(null);
        this.itemContainer.setTag(null);
        setRootTag(view);
        // The callbacks must exist before the first pass, because the 0x40000 setup in executeBindings()
        // installs them. Source id 4 is the switch and goes to onSwitchChanged. Ids 1, 2, 3, 5 and
        // 6 go to onViewClicked.
        mCallbackToggle = new SwitchChangeListener(this, 4);
        mCallbackMenu = new ViewClickListener(this, 3);
        mCallbackEnable = new ViewClickListener(this, 5);
        mCallbackNotify = new ViewClickListener(this, 6);
        mCallbackHeaderClick = new ViewClickListener(this, 1);
        mCallbackTileClick = new ViewClickListener(this, 2);
        synchronized (this) {
            // Only the first-pass bit is set here. Every field mask in executeBindings() includes 0x40000, so
            // the first pass reads and applies every field.
            mDirtyFlags = 0x40000L;
        }
        // The included bindings are invalidated as well, and the executePendingBindings() calls at
        // the end of executeBindings() then run their first passes.
        this.scrollableHeader.invalidateAll();
        this.headerView.invalidateAll();
        this.checkboxItem.invalidateAll();
        o();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change reported while views are
        // being written sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model is read once, so the whole pass works on one instance even if
        // setViewModel() runs meanwhile. With none set, every text becomes null and every flag
        // false.
        AlwaysTogetherPresenter viewModel = this.viewModel;
        // Computed ahead because the placeholder depends on it. Example: with only 0x10 set it is
        // 0x10, so the image is reloaded with img_map_placeholder; with only 0x1 set it is 0, the
        // placeholder stays 0 and ImageLoader.load is skipped below.
        long imageFlags = dirtyFlags & 0x60010L;
        int placeholder = imageFlags != 0L ? R.drawable.img_map_placeholder : 0;
        String nameText;
        String imageUrl;
        String checkboxLabel;
        String checkboxDescription;
        String checkboxSubtitle;
        boolean checkboxEnabled;
        String footerText;
        String checkboxTitle;
        int notifyVisibility;
        boolean communityFindEnabled;
        String headerSubtitle;
        String headerTitle;
        String descriptionText;
        boolean tileClickable;
        // 0x7ff9b covers every field slot except 2, 5 and 6, plus the view-model and first-pass
        // bits. Example: a pass where only 0x20 is dirty takes the else branch, writes no view
        // below and only runs the included bindings' pending work.
        if ((dirtyFlags & 0x7ff9bL) != 0L) {
            // Each block tests its own bit together with 0x60000, so a new view model or a full
            // rebind re-reads and re-registers every field. Otherwise the local keeps its default,
            // and the matching view update below is skipped as well.
            if ((dirtyFlags & 0x60001L) != 0L) {
                ObservableString nameField = viewModel != null ? viewModel.statusText : null;
                // The slot given to updateRegistration must equal the matching case in onFieldChange and the bit set by its
                // handler, for example slot 0 and bit 0x1.
                updateRegistration(0, nameField);
                nameText = nameField != null ? (String) nameField.a : null;
            } else {
                nameText = null;
            }
            if ((dirtyFlags & 0x60002L) != 0L) {
                ObservableString checkboxTitleField = viewModel != null ? viewModel.firstLabel : null;
                updateRegistration(1, checkboxTitleField);
                checkboxTitle = checkboxTitleField != null ? (String) checkboxTitleField.a : null;
            } else {
                checkboxTitle = null;
            }
            if ((dirtyFlags & 0x60008L) != 0L) {
                ObservableString headerSubtitleField = viewModel != null ? viewModel.shareText : null;
                updateRegistration(3, headerSubtitleField);
                headerSubtitle = headerSubtitleField != null ? (String) headerSubtitleField.a : null;
            } else {
                headerSubtitle = null;
            }
            if (imageFlags != 0L) {
                ObservableString imageUrlField = viewModel != null ? viewModel.headerText : null;
                updateRegistration(4, imageUrlField);
                imageUrl = imageUrlField != null ? (String) imageUrlField.a : null;
            } else {
                imageUrl = null;
            }
            if ((dirtyFlags & 0x60080L) != 0L) {
                ObservableFlag communityFindField = viewModel != null ? viewModel.secondToggle : null;
                updateRegistration(7, communityFindField);
                // Read from secondToggle, the same flag that onSwitchChanged() writes and that
                // click source 6 tests.
                communityFindEnabled = communityFindField != null && communityFindField.a;
            } else {
                communityFindEnabled = false;
            }
            if ((dirtyFlags & 0x60100L) != 0L) {
                ObservableString checkboxLabelField = viewModel != null ? viewModel.deleteText : null;
                updateRegistration(8, checkboxLabelField);
                // deleteText ends up in the switch item's setImageUrl below.
                checkboxLabel = checkboxLabelField != null ? (String) checkboxLabelField.a : null;
            } else {
                checkboxLabel = null;
            }
            long notifyFlags = dirtyFlags & 0x60200L;
            if (notifyFlags != 0L) {
                ObservableFlag notifyVisibleField = viewModel != null ? viewModel.firstToggle : null;
                updateRegistration(9, notifyVisibleField);
                boolean notifyVisible = notifyVisibleField != null && notifyVisibleField.a;
                if (notifyFlags != 0L) {
                    if (notifyVisible) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // INVISIBLE rather than GONE keeps the footer's and confirm button's space in the
                // layout. Example: a null view model or a false firstToggle gives INVISIBLE.
                notifyVisibility = notifyVisible ? View.VISIBLE : View.INVISIBLE;
            } else {
                notifyVisibility = 0;
            }
            if ((dirtyFlags & 0x60400L) != 0L) {
                ObservableString tileClickableField = viewModel != null ? viewModel.isAvailable : null;
                updateRegistration(10, tileClickableField);
                // safeUnbox turns a missing value into false. A null view model therefore binds
                // the tile and the menu icon with tileClickable false.
                tileClickable = ViewDataBinding.safeUnbox(tileClickableField != null ? (Boolean) tileClickableField.a : null);
            } else {
                tileClickable = false;
            }
            if ((dirtyFlags & 0x60800L) != 0L) {
                ObservableString checkboxDescriptionField = viewModel != null ? viewModel.thirdLabel : null;
                updateRegistration(11, checkboxDescriptionField);
                checkboxDescription = checkboxDescriptionField != null ? (String) checkboxDescriptionField.a : null;
            } else {
                checkboxDescription = null;
            }
            if ((dirtyFlags & 0x61000L) != 0L) {
                ObservableString headerTitleField = viewModel != null ? viewModel.titleText : null;
                updateRegistration(12, headerTitleField);
                headerTitle = headerTitleField != null ? (String) headerTitleField.a : null;
            } else {
                headerTitle = null;
            }
            if ((dirtyFlags & 0x62000L) != 0L) {
                ObservableString checkboxSubtitleField = viewModel != null ? viewModel.secondLabel : null;
                updateRegistration(13, checkboxSubtitleField);
                checkboxSubtitle = checkboxSubtitleField != null ? (String) checkboxSubtitleField.a : null;
            } else {
                checkboxSubtitle = null;
            }
            if ((dirtyFlags & 0x64000L) != 0L) {
                ObservableFlag checkboxEnabledField = viewModel != null ? viewModel.thirdToggle : null;
                updateRegistration(14, checkboxEnabledField);
                checkboxEnabled = checkboxEnabledField != null && checkboxEnabledField.a;
            } else {
                checkboxEnabled = false;
            }
            if ((dirtyFlags & 0x68000L) != 0L) {
                ObservableString descriptionField = viewModel != null ? viewModel.subtitleText : null;
                updateRegistration(15, descriptionField);
                descriptionText = descriptionField != null ? (String) descriptionField.a : null;
            } else {
                descriptionText = null;
            }
            if ((dirtyFlags & 0x70000L) != 0L) {
                ObservableString footerField = viewModel != null ? viewModel.descriptionText : null;
                updateRegistration(16, footerField);
                footerText = footerField != null ? (String) footerField.a : null;
            } else {
                footerText = null;
            }
        } else {
            // Defaults for a pass with no field, view-model or first-pass bit set; none of them
            // reaches a view, because every update mask below needs one of those bits.
            headerSubtitle = null;
            descriptionText = null;
            checkboxDescription = null;
            headerTitle = null;
            checkboxTitle = null;
            imageUrl = null;
            tileClickable = false;
            checkboxLabel = null;
            nameText = null;
            communityFindEnabled = false;
            checkboxSubtitle = null;
            notifyVisibility = 0;
            footerText = null;
            checkboxEnabled = false;
        }
        // Each update uses the same mask as the matching read above, so a view is written only in
        // a pass where its local was actually computed.
        if ((dirtyFlags & 0x64000L) != 0L) {
            this.checkboxItem.setEnabled(checkboxEnabled);
        }
        // Setup done once per full rebind: fixed resource texts, the visible and show-action
        // flags, and four of the six listeners. The tile and menu listeners are instead applied
        // with tileClickable further down.
        if ((dirtyFlags & 0x40000L) != 0L) {
            Boolean show = true;
            this.checkboxItem.setVisible(show);
            this.checkboxItem.setModel(mCallbackToggle);
            this.headerView.setText(this.root.getResources().getString(R.string.ability_detail_header));
            this.confirmButton.setOnClickListener(mCallbackNotify);
            this.scrollableHeader.setDescription(this.root.getResources().getString(R.string.action_done));
            this.scrollableHeader.setClickListener(mCallbackHeaderClick);
            this.scrollableHeader.setShowAction(show);
            this.itemContainer.setOnClickListener(mCallbackEnable);
        }
        if ((dirtyFlags & 0x60002L) != 0L) {
            this.checkboxItem.setTitle(checkboxTitle);
        }
        if ((dirtyFlags & 0x62000L) != 0L) {
            this.checkboxItem.setSubtitle(checkboxSubtitle);
        }
        if ((dirtyFlags & 0x60080L) != 0L) {
            this.checkboxItem.setChecked(communityFindEnabled);
        }
        if ((dirtyFlags & 0x60800L) != 0L) {
            this.checkboxItem.setSecondaryText(checkboxDescription);
        }
        if ((dirtyFlags & 0x60100L) != 0L) {
            this.checkboxItem.setImageUrl(checkboxLabel);
        }
        if ((dirtyFlags & 0x60200L) != 0L) {
            // The footer and the confirm button share one visibility value taken from firstToggle.
            this.footerContainer.setVisibility(notifyVisibility);
            this.confirmButton.setVisibility(notifyVisibility);
        }
        if ((dirtyFlags & 0x60001L) != 0L) {
            BindingAdapters.setText(this.titleText, nameText);
        }
        if ((dirtyFlags & 0x60010L) != 0L) {
            // placeholder is non-zero whenever this runs, because this mask is the same one used
            // to compute imageFlags.
            ImageLoader.load(this.iconImage, imageUrl, placeholder);
        }
        if ((dirtyFlags & 0x68000L) != 0L) {
            BindingAdapters.setText(this.subtitleText, descriptionText);
        }
        if ((dirtyFlags & 0x60400L) != 0L) {
            // The tile and the menu icon are rebound together with one clickable flag, so both
            // follow isAvailable at the same moment.
            BindingAdapters.setOnClick(this.rootLayout, mCallbackTileClick, tileClickable);
            BindingAdapters.setOnClick(this.actionIcon, mCallbackMenu, tileClickable);
        }
        if ((dirtyFlags & 0x61000L) != 0L) {
            this.scrollableHeader.setTitle(headerTitle);
        }
        if ((dirtyFlags & 0x60008L) != 0L) {
            this.scrollableHeader.setText(headerSubtitle);
        }
        if ((dirtyFlags & 0x70000L) != 0L) {
            BindingAdapters.setText(this.hintText, footerText);
        }
        // Included bindings run their pending work last, after this pass has called their setters.
        this.scrollableHeader.executePendingBindings();
        this.headerView.executePendingBindings();
        this.checkboxItem.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true while any bit is pending here or in any of the three included bindings; the
        // lock covers only the read of mDirtyFlags.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.scrollableHeader.hasPendingBindings()) {
            return true;
        }
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        if (this.checkboxItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    /**
     * localFieldId must match the slot passed to updateRegistration in executeBindings(). Slots 2, 5 and 6 are the included
     * bindings. Unknown slots report no change.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNameText((ObservableString) object, fieldId);
            case 1:
                return onChangeViewModelCheckboxTitle((ObservableString) object, fieldId);
            case 2:
                return onChangeCheckboxItem((SwitchDetailBinding) object, fieldId);
            case 3:
                return onChangeViewModelHeaderSubtitle((ObservableString) object, fieldId);
            case 4:
                return onChangeViewModelImageUrl((ObservableString) object, fieldId);
            case 5:
                return onChangeScrollableHeader((CollapsingHeaderBinding) object, fieldId);
            case 6:
                return onChangeHeaderView((SimpleTextBinding) object, fieldId);
            case 7:
                return onChangeViewModelCommunityFindEnabled((ObservableFlag) object, fieldId);
            case 8:
                return onChangeViewModelCheckboxLabel((ObservableString) object, fieldId);
            case 9:
                return onChangeViewModelNotifyVisible((ObservableFlag) object, fieldId);
            case 10:
                return onChangeViewModelTileClickable((ObservableString) object, fieldId);
            case 11:
                return onChangeViewModelCheckboxDescription((ObservableString) object, fieldId);
            case 12:
                return onChangeViewModelHeaderTitle((ObservableString) object, fieldId);
            case 13:
                return onChangeViewModelCheckboxSubtitle((ObservableString) object, fieldId);
            case 14:
                return onChangeViewModelCheckboxEnabled((ObservableFlag) object, fieldId);
            case 15:
                return onChangeViewModelDescriptionText((ObservableString) object, fieldId);
            case 16:
                return onChangeViewModelFooterText((ObservableString) object, fieldId);
        }
        return false;
    }

    /**
     * Every change handler has this shape: fieldId 0 sets the slot's bit and reports a change, and
     * any other fieldId is ignored and returns false. Example: slot 9 with fieldId 0 sets 0x200,
     * which the next pass reads as notifyFlags to rewrite the footer and confirm visibility.
     */
    private boolean onChangeViewModelNameText(ObservableString viewModelNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCheckboxTitle(ObservableString viewModelCheckboxTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x4, 0x20 and 0x40, set here and by the other two included-binding handlers, lie
     * outside 0x7ff9b and every update mask, so they only mark this binding as pending.
     */
    private boolean onChangeCheckboxItem(SwitchDetailBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHeaderSubtitle(ObservableString viewModelHeaderSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImageUrl(ObservableString viewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeScrollableHeader(CollapsingHeaderBinding abilityScrollableHeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderView(SimpleTextBinding simpleTextBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCommunityFindEnabled(ObservableFlag viewModelCommunityFindEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCheckboxLabel(ObservableString viewModelCheckboxLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNotifyVisible(ObservableFlag viewModelNotifyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTileClickable(ObservableString viewModelTileClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCheckboxDescription(ObservableString viewModelCheckboxDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHeaderTitle(ObservableString viewModelHeaderTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCheckboxSubtitle(ObservableString viewModelCheckboxSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCheckboxEnabled(ObservableFlag viewModelCheckboxEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDescriptionText(ObservableString viewModelDescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFooterText(ObservableString viewModelFooterText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(AlwaysTogetherPresenter viewModel) {
        // 0x20000 is part of every field mask, so a new view model makes the next pass re-read and
        // re-register all fields, while the 0x40000 setup is not repeated.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(36);
        super.o();
    }

    @Override
    public final void onViewClicked(int sourceId, View callback) {
        // The view model is read once; with none set, every click is ignored, and any source id
        // without a case does nothing.
        final AlwaysTogetherPresenter viewModel = this.viewModel;
        switch (sourceId) {
            case 1:
                {
                    if (viewModel != null) {
                        viewModel.events.emit(NavigationBackDialog.INSTANCE);
                    }
                    break;
                }
            case 2:
                {
                    if (viewModel != null) {
                        // Without always-together geofences the tile asks through
                        // NavigationShowDialog instead of opening the location.
                        if (viewModel.appPreferences.isAlwaysTogetherGeofencesEnabled()) {
                            viewModel.shareAlwaysTogether();
                            return;
                        }
                        viewModel.events.emit(NavigationShowDialog.INSTANCE);
                    }
                    break;
                }
            case 3:
                {
                    if (viewModel != null) {
                        // The three menu items are added in the order share, delete, cancel. Each
                        // holds its key, a resource label and the view model, and the list travels
                        // in the bundle under the key items.
                        Relay<TileDetailState> events = viewModel.events;
                        ArrayList list = new ArrayList<>();
                        list.add(new DialogItem("SHARE", viewModel.getResourceString(R.string.share_chooser), viewModel));
                        list.add(new DialogItem("DELETE", viewModel.getResourceString(R.string.menu_delete), viewModel));
                        list.add(new DialogItem("CANCEL", viewModel.getResourceString(R.string.dialog_not_now), viewModel));
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("items", list);
                        events.emit(new NavigationDialogMoreOptions(bundle));
                    }
                    break;
                }
            case 5:
                {
                    if (viewModel != null) {
                        // Source 6 emits this same alert when secondToggle is on.
                        viewModel.events.emit(new ShowOpenTileAppAlertEvent(viewModel.buildDeleteDialog()));
                    }
                    break;
                }
            case 6:
                {
                    if (viewModel != null) {
                        // The selection is tracked before the branch, so it is counted whichever
                        // dialog follows. Example: with secondToggle on, the buildDeleteDialog()
                        // alert is emitted instead of the notify-when-found dialog.
                        viewModel.trackEvent("Ability_notify_when_found_selected", "", "");
                        if (viewModel.secondToggle.a) {
                            viewModel.events.emit(new ShowOpenTileAppAlertEvent(viewModel.buildDeleteDialog()));
                            return;
                        }
                        Relay<TileDetailState> events = viewModel.events;
                        // All four dialog texts are filled in before the event is emitted.
                        DialogViewModel2 dialog = new DialogViewModel2();
                        dialog.negativeText.e(viewModel.getResourceString(R.string.dialog_not_now));
                        dialog.positiveText.e(viewModel.getResourceString(R.string.notify_when_found_positive));
                        dialog.title.e(viewModel.getResourceString(R.string.notify_when_found_title));
                        dialog.message.e(viewModel.getResourceString(R.string.notify_when_found_message));
                        events.emit(new ShowNotifyWhenFoundAlertEvent(dialog));
                    }
                    break;
                }
            default:
                break;
        }
    }

    /**
     * Only changes with fromUser set are handled. The new state is written to secondToggle
     * before the activation check, so it is kept even when the deactivate dialog is shown.
     */
    @Override
    public final void onSwitchChanged(int viewId, JQSwitchButton jQSwitchButton, boolean isChecked) {
        final AlwaysTogetherPresenter viewModel = this.viewModel;
        if (viewModel != null && jQSwitchButton.fromUser) {
            viewModel.secondToggle.e(isChecked);
            boolean activated = viewModel.getTileState().equals(TileState.ACTIVATED);
            // The Activated property records the inverse of the current state. Example: an
            // ACTIVATED tile logs false and shows the deactivate dialog; any other state logs
            // true, calls setAlwaysTogetherEnabled(true) and writes an info log line.
            viewModel.trackEvent("Ability_community_find_toggled", "Activated", String.valueOf(!activated));
            if (activated) {
                Relay<TileDetailState> events = viewModel.events;
                DialogViewModel2 dialog = new DialogViewModel2();
                dialog.negativeText.e(viewModel.getResourceString(R.string.tile_off_keep_on));
                dialog.positiveText.e(viewModel.getResourceString(R.string.dialog_confirm_ok));
                dialog.title.e(viewModel.getResourceString(R.string.tile_off_title));
                dialog.message.e(viewModel.getResourceString(R.string.tile_off_message));
                events.emit(new ShowTileDeactivateAlertEvent(dialog));
                return;
            }
            viewModel.setAlwaysTogetherEnabled(true);
            FileLogger.logInfo(AlwaysTogetherPresenter.TAG, "Tile enable");
        }
    }

    @Override
    public final void setVariable(Object object) {
        // The cast throws ClassCastException for any object that is not an
        // AlwaysTogetherPresenter.
        setViewModel((AlwaysTogetherPresenter) object);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing loses nothing, because 0x40000 is part of every mask, so
            // any bit it replaces is applied again in the next pass.
            mDirtyFlags = 0x40000L;
        }
        this.scrollableHeader.invalidateAll();
        this.headerView.invalidateAll();
        this.checkboxItem.invalidateAll();
        o();
    }

}
