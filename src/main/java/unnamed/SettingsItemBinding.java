/*
 * Binds a settings sheet to a SettingsViewModel: a title in an included top layout, a message
 * text, a footer that shows while loading, a RecyclerView of setting items and four click targets.
 * setViewModel sets bit 32, and changes to the four observed view-model fields set bits 1, 2, 4
 * and 8 through onFieldChange. executeBindings snapshots and clears these bits, rereads and
 * re-registers only the dirty fields and pushes them to the views and included bindings. Clicks
 * come back through onViewClicked and become events or dialogs on the view model.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class SettingsItemBinding extends ListSheetBinding implements ViewClickCallback {
    /**
     * Ten slots in all: slot 1 includes top_layout as slot 8, and slot 6 includes
     * circular_progress_bar as slot 9.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(10);

    static {
        sIncludes.setIncludes(1, new String[]{"top_layout"}, new int[]{8}, new int[]{R.layout.top_layout});
        sIncludes.setIncludes(6, new String[]{"circular_progress_bar"}, new int[]{9}, new int[]{R.layout.circular_progress_bar});
    }

    /**
     * Bits: 1 messageText, 2 settingItems, 4 headerText, 8 isLoading, 32 view model, 64 full
     * rebind. Every field mask below contains 0x60, so a new model or a full rebind refreshes
     * every field.
     */
    private long mDirtyFlags = -1L;

    private final RelativeLayout rootLayout;

    private final LinearLayout containerLayout;

    private final ItemImageTextBinding topLayoutBinding;

    private final ProgressTintBinding circularProgressBinding;

    private final View.OnClickListener mCallback4;

    private final View.OnClickListener mCallback2;

    private final View.OnClickListener mCallback3;

    private final View.OnClickListener mCallback1;


    public SettingsItemBinding(View view) {
        this(view, mapBindings(view, 10, sIncludes, null));
    }

    // The views are mapped once and handed over, as the super call needs them.
    private SettingsItemBinding(View view, Object[] bindings) {
        // A slot holding a view of another type makes its cast throw ClassCastException here.
        super(view, (LinearLayout) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (TextView) bindings[7], (LinearLayout) bindings[6], (RecyclerView) bindings[2]);
        this.headerLayout.setTag(null);
        this.filterLayout.setTag(null);
        this.sortLayout.setTag(null);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);

        // Slots 8 and 9 hold the bindings of the included layouts rather than views, which is why
        // they are cast to binding types.
        this.topLayoutBinding = (ItemImageTextBinding) bindings[8];
        setContainedBinding(this.topLayoutBinding);

        this.circularProgressBinding = (ProgressTintBinding) bindings[9];
        setContainedBinding(this.circularProgressBinding);
        this.emptyText.setTag(null);
        this.footerLayout.setTag(null);
        this.tagList.setTag(null);
        setRootTag(view);
        // Each listener is built with a number that matches a case in onViewClicked: 1 is the top
        // layout, 2 headerLayout, 3 filterLayout and 4 sortLayout, as wired in the 0x40 pass.
        this.mCallback4 = new ViewClickListener(this, 4);
        this.mCallback2 = new ViewClickListener(this, 2);
        this.mCallback3 = new ViewClickListener(this, 3);
        this.mCallback1 = new ViewClickListener(this, 1);
        // 64 requests the full first pass; the included bindings are reset too, because
        // executeBindings ends by running their pending bindings.
        synchronized (this) {
            mDirtyFlags = 64L;
        }
        this.topLayoutBinding.invalidateAll();
        this.circularProgressBinding.invalidateAll();
        o();
    }


    /**
     * Hook up all click events to the respective methods in the viewModel.
     */
    @Override
    public void onViewClicked(final int sourceId, final View view) {
        // With a null view model every case does nothing, and an unknown sourceId matches no case.
        switch (sourceId) {
            case 1: {
                final SettingsViewModel settingsViewModel = this.viewModel;
                if (settingsViewModel != null) {
                    settingsViewModel.events.emit(PreviousNavigation.INSTANCE);
                }
                break;
            }
            case 4: {
                final SettingsViewModel settingsViewModel1 = this.viewModel;
                if (settingsViewModel1 != null) {
                    final Observable2<SettingsViewState> events = settingsViewModel1.events;
                    // The message comes from resources.getString, while the other three strings go
                    // through the view model's getString.
                    final DialogViewModel2 dialogModel = SettingsViewModel.createDialog(settingsViewModel1.getString(R.string.export_data_title), settingsViewModel1.resources.getString(R.string.export_data_message), settingsViewModel1.getString(R.string.export_data_button), settingsViewModel1.getString(R.string.dialog_not_now));
                    events.emit(new ShowExportConfirmationDialogNavigation(dialogModel));
                }
                break;
            }
            case 2: {
                final SettingsViewModel settingsViewModel2 = this.viewModel;
                if (settingsViewModel2 != null) {
                    // The same help-center string is formatted into the message and also set as
                    // the dialog link, so the link text appears inside the message.
                    final String highlightedText = settingsViewModel2.getString(R.string.help_center);
                    final String message = settingsViewModel2.resources.formatString(R.string.clear_data_message, highlightedText);
                    final DialogViewModel2 dialogModel = SettingsViewModel.createDialog(settingsViewModel2.getString(R.string.clear_data_title), message, settingsViewModel2.getString(R.string.settings_delete_button), settingsViewModel2.getString(R.string.settings_dialog_negative));
                    dialogModel.link.set(highlightedText);
                    settingsViewModel2.events.emit(new ShowClearDataConfirmationDialogNavigation(dialogModel));
                }
                break;
            }
            case 3: {
                final SettingsViewModel settingsViewModel3 = this.viewModel;
                if (settingsViewModel3 != null) {
                    settingsViewModel3.subscribeFirmwareInterruption();
                }
                break;
            }
        }
    }

    @Override
    public void setVariable(final Object variable) {
        // A variable that is not a SettingsViewModel throws ClassCastException; null is passed on
        // and clears the model.
        this.setViewModel((SettingsViewModel) variable);
    }


    @Override
    public void setViewModel(final SettingsViewModel settingsViewModel) {
        // Bit 32 makes the next pass reread all four fields from this model and register them
        // again.
        this.viewModel = settingsViewModel;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(36);
        super.o();
    }


    @Override
    public void invalidateAll() {
        // 64 alone is enough, since every mask in executeBindings contains it.
        synchronized (this) {
            mDirtyFlags = 64L;
        }
        this.topLayoutBinding.invalidateAll();
        this.circularProgressBinding.invalidateAll();
        o();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means this binding or either included binding has work; the binding's own flags
        // are checked first, under the lock.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.topLayoutBinding.hasPendingBindings()) {
            return true;
        }

        if (this.circularProgressBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }


    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings: 0 messageText, 1
        // settingItems, 2 headerText, 3 isLoading. Other ids return false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelMessageText((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelSettingItems((ObservableList<SettingItemModel>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelHeaderText((ObservableField<String>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelIsLoading((ObservableField<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelMessageText(final ObservableField<String> observableField, final int fieldId) {
        // Only fieldId 0 marks the field dirty; the other three handlers follow the same rule with
        // their own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSettingItems(final ObservableList<SettingItemModel> observableList, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = (this.mDirtyFlags | 2L);
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHeaderText(final ObservableField<String> observableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = (this.mDirtyFlags | 4L);
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(final ObservableField<Boolean> observableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = (this.mDirtyFlags | 8L);
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Flags are read and zeroed under the lock, so a change that arrives during the pass sets
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String messageText = null;

        ObservableList<SettingItemModel> settingItems = null;

        String headerText = null;

        int circularProgressVisibilty = 0;

        // With a null model every derived value keeps its default: null texts and list, visibility
        // 0.
        final SettingsViewModel settingsViewModel = this.viewModel;

        // 0x6F is the four field bits plus 0x60; when none of them is set, all field reads are
        // skipped.
        if ((dirtyFlags & 0x6FL) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                ObservableField<String> observableField = null;
                if (settingsViewModel != null) {
                    observableField = settingsViewModel.messageText;
                }
                // The id 0 used here is what onFieldChange maps back to messageText.
                this.updateRegistration(0, observableField);
                if (observableField != null) {
                    messageText = observableField.a;
                }
            }

            if ((dirtyFlags & 0x62L) != 0L) {
                ObservableList<SettingItemModel> observableList = null;
                if (settingsViewModel != null) {
                    observableList = settingsViewModel.settingItems;
                }
                updateRegistration(1, observableList);
                settingItems = observableList;
            }

            if ((dirtyFlags & 0x64L) != 0L) {
                ObservableField<String> observableField2 = null;
                if (settingsViewModel != null) {
                    observableField2 = settingsViewModel.headerText;
                }
                updateRegistration(2, observableField2);
                if (observableField2 != null) {
                    headerText = observableField2.a;
                }
            }

            if ((dirtyFlags & 0x68L) != 0L) {
                ObservableField<Boolean> isLoadingField = null;
                if (settingsViewModel != null) {
                    isLoadingField = settingsViewModel.isLoading;
                }
                updateRegistration(3, isLoadingField);
                // Example: isLoading true gives visibility 0 (View.VISIBLE), and false gives 8
                // (View.GONE) for footerLayout.
                boolean isVisible = ViewDataBinding.safeUnbox(isLoadingField != null ? isLoadingField.a : null);
                if ((dirtyFlags & 0x68L) != 0L) {
                    if (isVisible) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }
                circularProgressVisibilty = isVisible ? 0 : 8;
            }
        }


        // Only bit 64 (the first pass or invalidateAll) wires the listeners and the black progress
        // tint; a new view model does not rewire them.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.headerLayout.setOnClickListener(this.mCallback2);
            this.filterLayout.setOnClickListener(this.mCallback3);
            this.sortLayout.setOnClickListener(this.mCallback4);

            this.topLayoutBinding.setClickListener(this.mCallback1);

            this.circularProgressBinding.setIndeterminateTint(ColorStateList.valueOf(getColorFromResource(this.root, R.color.jq_black)));
        }

        // Each view is written only when its own field bit, 32 or 64 is set; for example, flags of
        // 4 update just the title.
        if ((dirtyFlags & 0x64L) != 0L) {
            this.topLayoutBinding.setTitle(headerText);
        }

        if ((dirtyFlags & 0x61L) != 0L) {
            BindingAdapters.setText(this.emptyText, messageText);
        }

        if ((dirtyFlags & 0x68L) != 0L) {
            this.footerLayout.setVisibility(circularProgressVisibilty);
        }

        if ((dirtyFlags & 0x62L) != 0L) {
            final RecyclerView recyclerView = this.tagList;
            // With no adapter, or with one that is not a SettingsAdapter, the binding only logs
            // and leaves the list as it is.
            if (!(recyclerView.getAdapter() instanceof SettingsAdapter)) {
                Logger.log("SettingsBindingAdapter", "Adapter attached is not a SettingAdapter");
            } else {
                final SettingsAdapter adapter = (SettingsAdapter) recyclerView.getAdapter();
                // Items are replaced as a whole, and a null list leaves them empty. checkedStates
                // is then filled by index; three items give keys 0, 1 and 2, each with that item's
                // checked value.
                adapter.items.clear();
                if (settingItems != null) {
                    adapter.items.addAll(settingItems);
                }
                for (int index = 0; index < adapter.items.size(); index++) {
                    adapter.checkedStates.put(index, adapter.items.get(index).checked);
                }
                // Setting the same adapter again makes the RecyclerView lay out afresh from the
                // new items.
                recyclerView.setAdapter(adapter);
            }
        }
        // Included bindings run last, after setTitle and setClickListener above, so they bind with
        // the new values.
        this.topLayoutBinding.executePendingBindings();
        this.circularProgressBinding.executePendingBindings();
    }

}
