/*
 * Binds an AlwaysTogetherViewModel to a detail layout whose views come from BaseProfileBinding:
 * several text views, an image loaded from a string with a map placeholder, two click targets
 * gated by hasData, and a nested ItemDetailBinding used as a footer. onFieldChange sets bit 1 <<
 * slot, setViewModel sets 0x400, and the first pass and invalidateAll use 0x800. executeBindings
 * snapshots and clears the bits under the lock, reads the affected observables and writes the
 * matching views, then flushes the footer. Clicks arrive in onViewClicked as ids 1 to 3 and become
 * a back event, a browser open or dialog request, or an options menu.
 */
package unnamed;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.RoundedImageView;

import java.util.ArrayList;

public final class AbilityDetailBinding3 extends BaseProfileBinding implements ViewClickCallback {
    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    /**
     * Bits: 0x1 footer include, 0x2 hasData, 0x4 messageText, 0x8 titleText, 0x10 descriptionText,
     * 0x20 subtitleText, 0x40 progressText, 0x80 headerText, 0x400 view model, 0x800 first pass.
     * Apart from the constructor's first assignment, the field is only touched inside synchronized
     * (this).
     */
    private long dirtyFlags;
    /**
     * The ids onViewClicked switches on: 1 goes to the footer, and 2 and 3 go to the header layout
     * and badge view.
     */
    private final View.OnClickListener clickCallback2;
    private final View.OnClickListener clickCallback3;
    private final View.OnClickListener clickCallback1;

    static {
        includedLayouts = new IncludedLayouts(10);
        // The included layout fills slot 7, the slot the constructor casts to ItemDetailBinding
        // and passes to the superclass.
        includedLayouts.setIncludes(0, new String[] { "ability_config_top_view" }, new int[] { 7 }, new int[] { R.layout.ability_config_top_view });
        viewIdMap = new SparseIntArray();
        // Views looked up by id take slots 8 and 9, the last two of the 10-slot array.
        viewIdMap.put(R.id.linear_layout_2, 8);
        viewIdMap.put(R.id.view2_2, 9);
    }

    public AbilityDetailBinding3(final View view) {
        this(view, mapBindings(view, 10, AbilityDetailBinding3.includedLayouts, AbilityDetailBinding3.viewIdMap));
    }

    private AbilityDetailBinding3(final View view, final Object[] array) {
        super(view, (TextView)array[1], (RoundedImageView)array[3], (TextView)array[4], (RelativeLayout)array[2], (ImageView)array[6], (LinearLayout)array[0], (TextView)array[5], (ItemDetailBinding)array[7]);
        // -1 keeps hasPendingBindings true while the constructor runs, until the real start value
        // is set below.
        this.dirtyFlags = -1L;
        final LinearLayout linearLayout = (LinearLayout)array[8];
        final View view2 = (View)array[9];
        this.titleView.setTag(null);
        this.avatarImage.setTag(null);
        this.subtitleView.setTag(null);
        this.headerLayout.setTag(null);
        this.badgeView.setTag(null);
        this.detailsLayout.setTag(null);
        this.timeView.setTag(null);
        this.setRootTag(view);
        this.clickCallback2 = new ViewClickListener(this, 2);
        this.clickCallback3 = new ViewClickListener(this, 3);
        this.clickCallback1 = new ViewClickListener(this, 1);
        synchronized (this) {
            // 0x800 is part of every mask in executeBindings, so the first pass writes every view
            // and attaches the footer's click handler.
            this.dirtyFlags = 2048L;
        }
        this.footerBinding.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final void onViewClicked(final int sourceId, final View view) {
        // sourceId is the id the ViewClickListener was built with; with no view model, or with an
        // unknown id, nothing happens.
        switch (sourceId) {
            default: {
                break;
            }
            case 1: {
                // Case 1, the footer's handler, emits a back navigation.
                final AlwaysTogetherViewModel mViewModel = this.viewModel;
                if (mViewModel != null) {
                    mViewModel.navigationEvents.emit(BackNavigation2.INSTANCE);
                    return;
                }
                break;
            }
            case 2: {
                final AlwaysTogetherViewModel mViewModel2 = this.viewModel;
                if (mViewModel2 != null) {
                    // Opens the browser only when the always-together geofences are enabled; otherwise a
                    // dialog is requested.
                    if (mViewModel2.accountStore.isAlwaysTogetherGeofencesEnabled()) {
                        mViewModel2.openInBrowser();
                        return;
                    }
                    mViewModel2.navigationEvents.emit(ShowDialogNavigation.INSTANCE);
                    return;
                }
                break;
            }
            case 3: {
                final AlwaysTogetherViewModel mViewModel3 = this.viewModel;
                if (mViewModel3 != null) {
                    final Observable2<NavigationEvent> navigationEvents = mViewModel3.navigationEvents;
                    // Case 3 builds three entries in the order SHARE, DELETE, CANCEL, each with a
                    // label from a string resource and the view model as third argument. It then
                    // emits them in a Bundle under the key items.
                    final ArrayList<DialogItem> list = new ArrayList<>();
                    list.add(new DialogItem("SHARE", mViewModel3.getString(R.string.share_chooser), mViewModel3));
                    list.add(new DialogItem("DELETE", mViewModel3.getString(R.string.menu_delete), mViewModel3));
                    list.add(new DialogItem("CANCEL", mViewModel3.getString(R.string.dialog_not_now), mViewModel3));
                    final Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("items", (ArrayList)list);
                    navigationEvents.emit(new MoreOptionsNavigation(bundle));
                    return;
                }
                break;
            }
        }
    }
    
    @Override
    public final void setViewModel(final AlwaysTogetherViewModel mViewModel) {
        // 0x400 is part of every value mask, so the next pass re-reads each observable from the
        // new model. The footer click handler, keyed on 0x800 alone, is not reattached because it
        // reads viewModel only when clicked.
        this.viewModel = mViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(36);
        super.requestRebind();
    }
    
    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Take a snapshot of the pending flags and clear them
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AlwaysTogetherViewModel mViewModel = this.viewModel;
        // 0xC10 is the descriptionText group; the placeholder is only picked then, since it is
        // only used by that image load.
        final long imageDirty = 0xC10L & dirtyFlags;
        // Stays false unless the hasData group is dirty, and it is only written under that same
        // mask, so the default never reaches a view.
        boolean clickable = false;
        final int placeholderRes = imageDirty != 0L ? R.drawable.img_map_placeholder : 0;
        String messageText;
        String titleText;
        String descriptionText;
        String subtitleText;
        CharSequence footerTitle;
        String timeText;
        // 0xCFE covers every bit except 0x1, the footer's own; a footer-only change skips this
        // block and just flushes the footer at the end.
        if ((0xCFEL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xC02L) != 0L) {
                ObservableField hasData;
                if (mViewModel != null) {
                    hasData = mViewModel.hasData;
                } else {
                    hasData = null;
                }
                this.updateRegistration(1, hasData);
                // With no model or no field, null is handed to safeUnbox; the result decides how
                // the two click targets are wired below.
                clickable = ViewDataBinding.safeUnbox(hasData != null ? (Boolean) hasData.mValue : null);
            }
            if ((dirtyFlags & 0xC04L) != 0L) {
                ObservableField messageField;
                if (mViewModel != null) {
                    messageField = mViewModel.messageText;
                } else {
                    messageField = null;
                }
                this.updateRegistration(2, messageField);
                if (messageField != null) {
                    messageText = (String) messageField.mValue;
                } else {
                    messageText = null;
                }
            } else {
                messageText = null;
            }
            // titleText is not shown as text; it becomes the footer's content description below.
            if ((dirtyFlags & 0xC08L) != 0L) {
                ObservableField titleField;
                if (mViewModel != null) {
                    titleField = mViewModel.titleText;
                } else {
                    titleField = null;
                }
                this.updateRegistration(3, titleField);
                if (titleField != null) {
                    titleText = (String) titleField.mValue;
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            // descriptionText is the image source for avatarImage and is loaded with
            // img_map_placeholder.
            if (imageDirty != 0L) {
                ObservableField descriptionField;
                if (mViewModel != null) {
                    descriptionField = mViewModel.descriptionText;
                } else {
                    descriptionField = null;
                }
                this.updateRegistration(4, descriptionField);
                if (descriptionField != null) {
                    descriptionText = (String) descriptionField.mValue;
                } else {
                    descriptionText = null;
                }
            } else {
                descriptionText = null;
            }
            if ((dirtyFlags & 0xC20L) != 0L) {
                ObservableField subtitleField;
                if (mViewModel != null) {
                    subtitleField = mViewModel.subtitleText;
                } else {
                    subtitleField = null;
                }
                this.updateRegistration(5, subtitleField);
                if (subtitleField != null) {
                    subtitleText = (String) subtitleField.mValue;
                } else {
                    subtitleText = null;
                }
            } else {
                subtitleText = null;
            }
            // progressText becomes the footer title; the CharSequence is turned into a String when
            // written, and null stays null.
            if ((dirtyFlags & 0xC40L) != 0L) {
                ObservableField footerTitleField;
                if (mViewModel != null) {
                    footerTitleField = mViewModel.progressText;
                } else {
                    footerTitleField = null;
                }
                this.updateRegistration(6, footerTitleField);
                if (footerTitleField != null) {
                    footerTitle = (CharSequence) footerTitleField.mValue;
                } else {
                    footerTitle = null;
                }
            } else {
                footerTitle = null;
            }
            // headerText ends up in timeView.
            if ((dirtyFlags & 0xC80L) != 0L) {
                ObservableField timeField;
                if (mViewModel != null) {
                    timeField = mViewModel.headerText;
                } else {
                    timeField = null;
                }
                this.updateRegistration(7, timeField);
                if (timeField != null) {
                    timeText = (String) timeField.mValue;
                } else {
                    timeText = null;
                }
            } else {
                timeText = null;
            }
        } else {
            // These defaults are never written: every write below tests a mask that lies inside
            // 0xCFE.
            timeText = null;
            subtitleText = null;
            footerTitle = null;
            messageText = null;
            titleText = null;
            descriptionText = null;
        }
        // messageText is written to titleView.
        if ((dirtyFlags & 0xC04L) != 0L) {
            BindingAdapters.setText(this.titleView, messageText);
        }
        if (imageDirty != 0L) {
            ImageTextUtils.loadImage(this.avatarImage, descriptionText, placeholderRes);
        }
        if ((dirtyFlags & 0xC20L) != 0L) {
            BindingAdapters.setText(this.subtitleView, subtitleText);
        }
        if ((dirtyFlags & 0xC02L) != 0L) {
            // Both targets take the same hasData flag: the header layout gets id 2 (browser or
            // dialog) and the badge view gets id 3 (options).
            BindingAdapters.setOnClick(this.headerLayout, this.clickCallback2, clickable);
            BindingAdapters.setOnClick(this.badgeView, this.clickCallback3, clickable);
        }
        if ((0xC80L & dirtyFlags) != 0L) {
            BindingAdapters.setText(this.timeView, timeText);
        }
        if ((dirtyFlags & 0xC08L) != 0L) {
            this.footerBinding.setContentDescription(titleText);
        }
        if ((dirtyFlags & 0xC40L) != 0L) {
            this.footerBinding.setTitle(footerTitle != null ? footerTitle.toString() : null);
        }
        // The footer's click handler is only set on the first pass or after invalidateAll.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.footerBinding.setClickHandler(this.clickCallback1);
        }
        // The footer is flushed on every pass, so its own pending changes are applied even when
        // this binding had none.
        this.footerBinding.executeBindingsInternal();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock, and the footer is asked after the
        // lock is released.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot n sets bit 1 << n; for example, slot 4 (descriptionText) sets 0x10. Only fieldId 0
        // counts, and any other change returns false. Slot 1 holds a Boolean field, and slot 0 the
        // footer binding, whose 0x1 lies outside 0xCFE.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 7: {
                final ObservableField<String> observableField = (ObservableField<String>)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                final ObservableField<String> observableField2 = (ObservableField<String>)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                final ObservableField<String> observableField3 = (ObservableField<String>)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                final ObservableField<String> observableField4 = (ObservableField<String>)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                final ObservableField<String> observableField5 = (ObservableField<String>)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                final ObservableField<String> observableField6 = (ObservableField<String>)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                final ObservableField<Boolean> observableField7 = (ObservableField<Boolean>)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 0: {
                final ItemDetailBinding itemDetailBinding = (ItemDetailBinding)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }
    
    @Override
    public final void setVariable(final Object variable) {
        // Any object is cast to AlwaysTogetherViewModel, so another type throws
        // ClassCastException; null passes the cast and clears the model.
        this.setViewModel((AlwaysTogetherViewModel)variable);
    }

    @Override
    public final void invalidateAll() {
        // The flags are reset to 0x800 rather than ORed with it; that bit lies in every mask, so
        // one pass rewrites everything, and the footer is invalidated too.
        synchronized (this) {
            this.dirtyFlags = 2048L;
        }
        this.footerBinding.invalidateAll();
        this.requestRebind();
    }
}
