/*
 * Drives an upload card made of a bar chart, a status line, a file name input, two buttons and an
 * included top card, all fed from observable fields of a presenter. A field change arrives through
 * onFieldChange(), which only sets a bit. executeBindings() then takes all bits under the lock,
 * rereads just the changed fields, pushes the results to the views and lets the top card run its
 * own pass. Listeners are wired only on a pass where the first-bind bit is set, which the
 * constructor and invalidateAll() arrange. Clicks and editor actions come back through
 * onViewClicked() and onEditorAction(), which call into the presenter.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.button.MaterialButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Binds a ProtoKitUploadPresenter to this layout. Each observed field owns one bit of dirtyFlags,
 * and executeBindings() only touches the views whose bits are set.
 */
public final class ResourceUploadBinding extends ChartBindingBase implements ViewClickCallback, EditorActionCallback {

    /**
     * Describes one included layout placed in binding slot 11 under the root in slot 0; 13 is the
     * slot count that mapBindings() also receives.
     */
    private static final IncludedLayoutsRecord INCLUDED_LAYOUTS = new IncludedLayoutsRecord(13);
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDED_LAYOUTS.setIncludes(
                0,
                new String[]{"ability_config_top_view"},
                new int[]{11},
                new int[]{R.layout.ability_config_top_view});

        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.bottom_card, 12);
    }

    private final LinearLayout chartContainer;
    private final MaterialButton primaryButton;
    private final TextView statusText;
    private final LinearLayout topContent;
    private final MaterialButton secondaryButton;
    /**
     * All four click listeners forward to onViewClicked() and differ only by the source id given
     * in the constructor: 1 resume, 5 copy, 3 refresh, 4 dialog.
     */
    private final View.OnClickListener resumeClickListener;
    private final View.OnClickListener copyClickListener;
    private final TextView.OnEditorActionListener editorActionListener;
    private final View.OnClickListener refreshClickListener;
    private final View.OnClickListener dialogClickListener;

    /**
     * Listener handed to the top card on the previous first-bind pass; it is null until then, so
     * the first call to setBindingInverseListener() has no old listener to replace.
     */
    private Callback2 oldListener;
    private Callback2 textWatcher = new InputTextListener(this);
    private PropertyChangedInverseListener focusListener = new ChartUpdateTask(this);

    /**
     * Bits 0x1 to 0x200 follow the local field ids 0 to 9 in onFieldChange(): top card, background color,
     * expanded, file name, status, selected indices, gear rules, badge, visibility, toggle. 0x400
     * marks a new view model and 0x800 the first bind. Higher bits are only set inside executeBindings(), on its
     * local copy, to record which branch was taken.
     */
    private long dirtyFlags = -1L;

    /**
     * Maps the 13 views of the inflated layout into an array and delegates; every array index used
     * below must match that mapping.
     */
    public ResourceUploadBinding(View root) {
        this(root, mapBindings(root, 13, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private ResourceUploadBinding(View root, Object[] bindings) {
        // The base class keeps the chart, containers, buttons, edit text and included top card as
        // fields; the remaining views are kept as private fields here.
        super(root,
                (View) bindings[7],
                (BarChart) bindings[4],
                (RelativeLayout) bindings[8],
                (MaterialButton) bindings[6],
                (RelativeLayout) bindings[5],
                (EditText) bindings[1],
                (ItemDetailBinding) bindings[11]);
        // The tag of each mapped view is cleared once the view has been placed in its field.
        this.bottomCard.setTag(null);
        this.chart.setTag(null);
        this.expandedContainer.setTag(null);
        this.chartContainer = (LinearLayout) bindings[0];
        this.chartContainer.setTag(null);
        this.primaryButton = (MaterialButton) bindings[10];
        this.primaryButton.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.topContent = (LinearLayout) bindings[3];
        this.topContent.setTag(null);
        this.secondaryButton = (MaterialButton) bindings[9];
        this.secondaryButton.setTag(null);
        this.collapseExpandButton.setTag(null);
        this.collapsedContainer.setTag(null);
        this.fileNameText.setTag(null);
        setRootTag(root);
        // listeners
        this.resumeClickListener = new ViewClickListener(this, 1);
        this.copyClickListener = new ViewClickListener(this, 5);
        this.editorActionListener = new EditorActionListener(this);
        this.refreshClickListener = new ViewClickListener(this, 3);
        this.dialogClickListener = new ViewClickListener(this, 4);
        synchronized (this) {
            // Only the first-bind bit is left pending. Every field mask in executeBindings() includes 0x800, so
            // the first pass computes all fields and also wires the listeners.
            dirtyFlags = 2048L;
        }
        // The included top card is invalidated as well, so its first pass also runs in full.
        topCard.invalidateAll();
        o();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use; the included top card still pending
        // also counts as pending here.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (topCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Replaces the flags instead of ORing, since 0x800 alone already forces every field block,
        // so older bits would add nothing.
        synchronized (this) {
            dirtyFlags = 2048L;
        }
        topCard.invalidateAll();
        o();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the ids passed to updateRegistration() in executeBindings(). Every handler marks its bit
        // only for BR._all and returns false for any other field id.
        switch (localFieldId) {
            case 0:
                return onChangeTopCard((ItemDetailBinding) object, fieldId);
            case 1:
                return onChangeViewModelBackgroundColor((BindableField) object, fieldId);
            case 2:
                return onChangeViewModelExpanded((BindableField) object, fieldId);
            case 3:
                return onChangeViewModelFileName((BindableField) object, fieldId);
            case 4:
                return onChangeViewModelStatusField((BindableField) object, fieldId);
            case 5:
                return onChangeViewModelSelectedIndices((BindableField) object, fieldId);
            case 6:
                return onChangeViewModelGearRules((BindableField) object, fieldId);
            case 7:
                return onChangeViewModelBadge((ObservableInt) object, fieldId);
            case 8:
                return onChangeViewModelVisibilityField((BindableField) object, fieldId);
            case 9:
                return onChangeViewModelToggleField((BindableField) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler below has the same shape and differs only in the bit it sets; bit 0x1 from the
     * top card leads to no work in executeBindings() beyond the top card's own pass.
     */
    private boolean onChangeTopCard(ItemDetailBinding TopCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBackgroundColor(BindableField ViewModelBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelExpanded(BindableField ViewModelExpanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFileName(BindableField ViewModelFileName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatusField(BindableField ViewModelStatusField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedIndices(BindableField ViewModelSelectedIndices, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGearRules(BindableField ViewModelGearRules, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBadge(ObservableInt ViewModelBadge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisibilityField(BindableField ViewModelVisibilityField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelToggleField(BindableField ViewModelToggleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Takes and zeroes the flags in one locked step, so a change that lands during this pass
        // sets a fresh bit and is handled on the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local so every block in this pass works on the same model, even if
        // setViewModel() assigns a new one meanwhile.
        ProtoKitUploadPresenter viewModel = this.viewModel;
        int containerVisibility;
        int bottomCardVisibility;
        int backgroundColor;
        boolean expanded;
        String collapseButtonText;
        boolean gearRulesEmpty;
        int[] selectedIndices;
        int collapsedVisibility;
        ObservableInt badge;
        String gearRules;
        int visibilityValue;
        String statusValue;
        // 0xffe covers bits 0x2 to 0x800 and leaves out 0x1. A top card change recomputes nothing
        // here; it is handled by topCard.executePendingBindings() at the end.
        if ((dirtyFlags & 0xffeL) != 0L) {
            // 0xc02 is bit 0x2 plus the new-model and first-bind bits; every field mask below
            // follows this pattern with its own field bit.
            if ((dirtyFlags & 0xc02L) != 0L) {
                ObservableField viewModelBackgroundColor = null;
                if (viewModel != null) {
                    viewModelBackgroundColor = viewModel.animationProgress;
                }
                // The first argument is the field's case number in onFieldChange().
                updateRegistration(1, viewModelBackgroundColor);
                // safeUnbox turns a null model, field or value into 0, so the bottom card then
                // gets color 0.
                backgroundColor = ViewDataBinding.safeUnbox(viewModelBackgroundColor != null ? (Integer) viewModelBackgroundColor.a : null);
            } else {
                backgroundColor = 0;
            }
            if ((dirtyFlags & 0xc04L) != 0L) {
                ObservableField viewModelExpanded = null;
                if (viewModel != null) {
                    viewModelExpanded = viewModel.isRecording;
                }
                updateRegistration(2, viewModelExpanded);
                expanded = ViewDataBinding.safeUnbox(viewModelExpanded != null ? (Boolean) viewModelExpanded.a : null);
                if (expanded) {
                    dirtyFlags |= 0x220000L;
                } else {
                    dirtyFlags |= 0x110000L;
                }
                // Example: expanded true gives VISIBLE for the bottom card and the recorder_stop
                // string for the button; false or a null field gives GONE and recorder_start.
                bottomCardVisibility = expanded ? View.VISIBLE : View.GONE;
                collapseButtonText = this.collapseExpandButton.getResources().getString(expanded ? R.string.recorder_stop : R.string.recorder_start);
            } else {
                expanded = false;
                collapseButtonText = null;
                bottomCardVisibility = 0;
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                ObservableField viewModelStatusField = null;
                if (viewModel != null) {
                    viewModelStatusField = viewModel.elapsedText;
                }
                updateRegistration(4, viewModelStatusField);
                // No unboxing here: a null field or value leaves statusValue null, and that null
                // is passed on to setText().
                statusValue = viewModelStatusField != null ? (String) viewModelStatusField.a : null;
            } else {
                statusValue = null;
            }
            if ((dirtyFlags & 0xc20L) != 0L) {
                ObservableField viewModelSelectedIndices = null;
                if (viewModel != null) {
                    viewModelSelectedIndices = viewModel.selectedIndices;
                }
                updateRegistration(5, viewModelSelectedIndices);
                selectedIndices = viewModelSelectedIndices != null ? (int[]) viewModelSelectedIndices.a : null;
            } else {
                selectedIndices = null;
            }
            // 0xc48 also holds the file name bit 0x8, because the empty check below depends on
            // both texts, so a file name change must reread the gear rules text too.
            if ((dirtyFlags & 0xc48L) != 0L) {
                ObservableField viewModelGearRules = null;
                if (viewModel != null) {
                    viewModelGearRules = viewModel.recordingName;
                }
                updateRegistration(6, viewModelGearRules);
                gearRules = viewModelGearRules != null ? (String) viewModelGearRules.a : null;
                // TextUtils.isEmpty is true for both null and an empty string.
                gearRulesEmpty = TextUtils.isEmpty(gearRules);
                // 0x8000 is the only branch bit tested later in this pass; it makes the pass read
                // the file name.
                if (gearRulesEmpty) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            } else {
                gearRules = null;
                gearRulesEmpty = false;
            }
            if ((dirtyFlags & 0xc80L) != 0L) {
                // badge keeps the ObservableInt itself rather than its value, since setCount()
                // receives the field.
                badge = null;
                if (viewModel != null) {
                    badge = viewModel.fileCountRelay;
                }
                updateRegistration(7, badge);
            } else {
                badge = null;
            }
            if ((dirtyFlags & 0xd00L) != 0L) {
                ObservableField visibilityField = null;
                if (viewModel != null) {
                    visibilityField = viewModel.uploadCount;
                }
                updateRegistration(8, visibilityField);
                visibilityValue = ViewDataBinding.safeUnbox(visibilityField != null ? (Integer) visibilityField.a : null);
            } else {
                visibilityValue = 0;
            }
            if ((dirtyFlags & 0xe00L) != 0L) {
                ObservableField viewModelToggleField = null;
                if (viewModel != null) {
                    viewModelToggleField = viewModel.isSaved;
                }
                updateRegistration(9, viewModelToggleField);
                boolean toggle = ViewDataBinding.safeUnbox(viewModelToggleField != null ? (Boolean) viewModelToggleField.a : null);
                if (toggle) {
                    dirtyFlags |= 0x802000L;
                } else {
                    dirtyFlags |= 0x401000L;
                }
                // Exactly one of the two containers is visible: toggle true shows
                // expandedContainer and hides collapsedContainer, while false or a null field does
                // the reverse.
                collapsedVisibility = toggle ? View.GONE : View.VISIBLE;
                containerVisibility = toggle ? View.VISIBLE : View.GONE;
            } else {
                containerVisibility = 0;
                collapsedVisibility = 0;
            }
        } else {
            // Reached when only bit 0x1 or no bit is set; these defaults are never applied,
            // because every view update below checks a mask that lies inside 0xffe.
            containerVisibility = 0;
            bottomCardVisibility = 0;
            backgroundColor = 0;
            expanded = false;
            statusValue = null;
            collapseButtonText = null;
            gearRules = null;
            gearRulesEmpty = false;
            selectedIndices = null;
            badge = null;
            visibilityValue = 0;
            collapsedVisibility = 0;
        }
        // the file name is only read when the gear rules text is empty
        boolean fileNameEmpty;
        if ((dirtyFlags & 0x8000L) != 0L) {
            ObservableField viewModelFileName = null;
            if (viewModel != null) {
                viewModelFileName = viewModel.fileName;
            }
            updateRegistration(3, viewModelFileName);
            fileNameEmpty = TextUtils.isEmpty(viewModelFileName != null ? (String) viewModelFileName.a : null);
        } else {
            fileNameEmpty = false;
        }
        boolean btn_enabled;
        int statusVisibility;
        if ((dirtyFlags & 0xc48L) != 0L) {
            // Example: gear rules "" and file name "" give inputEmpty true, so the status goes
            // GONE and the button is disabled; gear rules "abc" skips the file name read, leaving
            // fileNameEmpty false, so the status shows and the button is enabled.
            boolean inputEmpty = fileNameEmpty & gearRulesEmpty;
            if (inputEmpty) {
                dirtyFlags |= 0x2080000L;
            } else {
                dirtyFlags |= 0x1040000L;
            }
            statusVisibility = inputEmpty ? View.GONE : View.VISIBLE;
            btn_enabled = !inputEmpty;
        } else {
            btn_enabled = false;
            statusVisibility = 0;
        }
        // View updates start here, each behind the same mask that computed its value, so a value
        // left at its default by a skipped block is never written to a view.
        if ((dirtyFlags & 0xc02L) != 0L) {
            this.bottomCard.setBackgroundColor(backgroundColor);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            this.bottomCard.setVisibility(bottomCardVisibility);
            // While expanded, the right padding grows from 40 to 55 dp; left stays at 40 dp and
            // top and bottom at 14 dp.
            if (expanded) {
                this.collapseExpandButton.setPadding(JacquardUtils.dpToPx(40), JacquardUtils.dpToPx(14), JacquardUtils.dpToPx(55), JacquardUtils.dpToPx(14));
            } else {
                this.collapseExpandButton.setPadding(JacquardUtils.dpToPx(40), JacquardUtils.dpToPx(14), JacquardUtils.dpToPx(40), JacquardUtils.dpToPx(14));
            }
            BindingAdapters.setText(this.collapseExpandButton, collapseButtonText);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            BarChart chart = this.chart;
            // A null array leaves the chart as it was, and so does a null data set.
            if (selectedIndices != null) {
                // rebuild the bar data set from the selected indices
                BarSeriesData chartData = chart.t;
                BarSeries dataSet = (BarSeries) chartData.c(0);
                if (dataSet != null) {
                    dataSet.d();
                    dataSet.o.clear();
                    dataSet.p();
                    chartData.d();
                    chart.i();
                    chart.invalidate();
                    // Example: {10, 200} yields two bars at x 0 and 1 with heights 10 and 200,
                    // labels "10" and "200", and alpha 10 and 200 on the same blue color, so
                    // larger values draw more opaque.
                    int length = selectedIndices.length;
                    int[] colors = new int[length];
                    String[] labels = new String[length];
                    for (int index = 0; index < selectedIndices.length; index++) {
                        BarPoint entry = new BarPoint(index, selectedIndices[index]);
                        List entries = dataSet.o;
                        if (entries == null) {
                            entries = new ArrayList<>();
                        }
                        dataSet.a(entry);
                        entries.add(entry);
                        colors[index] = Color.argb(selectedIndices[index], 66, 66, 255);
                        labels[index] = Integer.toString(selectedIndices[index]);
                    }
                    dataSet.colors = ColorTemplate.createColors(colors);
                    dataSet.refresh();
                    chart.A.labelFormatter = new LabelFormatter(java.util.Arrays.asList(labels));
                    chart.A.setLabelCount(length);
                    chart.A.labelPosition = 2;
                    chart.k.disable();
                    chart.l.disable();
                    chartData.d();
                    chart.i();
                    chart.invalidate();
                }
            }
        }
        if ((dirtyFlags & 0xe00L) != 0L) {
            this.expandedContainer.setVisibility(containerVisibility);
            this.collapsedContainer.setVisibility(collapsedVisibility);
        }
        // Nonzero only on the pass after the constructor or invalidateAll(); the listeners and the
        // fixed top card setup run then and not on later passes.
        long initialFlags = dirtyFlags & 0x800L;
        if (initialFlags != 0L) {
            this.primaryButton.setOnClickListener(copyClickListener);
            this.secondaryButton.setOnClickListener(dialogClickListener);
            this.collapseExpandButton.setOnClickListener(refreshClickListener);
            this.fileNameText.setOnEditorActionListener(editorActionListener);
            BindingAdapters.setTextWatcher(this.fileNameText, null, null, textWatcher);

            // The label, description, click handler and both visibility flags are fixed values, so
            // they are set only once; a click on the top card reaches onViewClicked() as case 1.
            this.topCard.setLabel(this.root.getResources().getString(R.string.upload_card_label));
            this.topCard.setContentDescription(this.root.getResources().getString(R.string.upload_card_description));
            this.topCard.setClickHandler(this.resumeClickListener);
            Boolean flag = true;
            this.topCard.setCountIconVisible(flag);
            this.topCard.setActionVisible(flag);
            setBindingInverseListener(this.topCard, oldListener, focusListener);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            BindingAdapters.setText(this.statusText, statusValue);
        }
        if ((dirtyFlags & 0xc48L) != 0L) {
            this.statusText.setVisibility(statusVisibility);
            this.collapseExpandButton.setEnabled(btn_enabled);
        }
        if ((dirtyFlags & 0xd00L) != 0L) {
            // Passes the unboxed upload count to the accessibility helper for topContent whenever
            // that field, the model or the first-bind bit changes.
            AccessibilityUtils.announceAccessibility(this.topContent, visibilityValue);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            // Uses 0xc40 rather than 0xc48, so a file name change alone does not rewrite the
            // input's text.
            BindingAdapters.setText(this.fileNameText, gearRules);
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            // Hands over the field object itself, which is null when no model is bound.
            this.topCard.setCount(badge);
        }
        if (initialFlags != 0L) {
            // The stored listener is updated only after setBindingInverseListener() has been given both the old and the
            // new one.
            oldListener = focusListener;
        }
        // Runs the included top card's pass last, after its label, handler and count were set
        // above; this is also what acts on bit 0x1.
        this.topCard.executePendingBindings();
    }

    @Override
    public final void setVariable(Object variable) {
        // Any object that is not a ProtoKitUploadPresenter throws ClassCastException; null is
        // accepted and unbinds the model.
        setViewModel((ProtoKitUploadPresenter) variable);
    }

    @Override
    public final void setViewModel(ProtoKitUploadPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x400 is in every field mask, so the next pass rereads and re-registers every field
            // against the new model.
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(36);
        super.o();
    }

    @Override
    public final void onViewClicked(int sourceId, View callbackView) {
        // Each case reads the model once and does nothing when it is null.
        switch (sourceId) {
            case 1: {
                ProtoKitUploadPresenter viewModel = this.viewModel;
                if (callbackView != null) {
                    callbackView.getId();
                    // The top card's click handler serves more than one view: a click on
                    // topContent clears the upload queue's paused flag, runs its next job and
                    // checks pending files, while any other view emits DialogBackNavigation. A
                    // null callbackView does nothing.
                    if (callbackView.getId() == R.id.topContent) {
                        if (viewModel != null) {
                            JobQueue2 uploader = viewModel.fileUploader.queue;
                            FileLogger.logDebug(JobQueue2.TAG, "Upload Resumed!");
                            uploader.paused = false;
                            uploader.runNext();
                            viewModel.fileUploader.checkPendingFiles();
                            return;
                        }
                        break;
                    }
                    if (viewModel != null) {
                        viewModel.viewStates.emit(DialogBackNavigation.INSTANCE);
                        return;
                    }
                }
                break;
            }
            case 3: {
                ProtoKitUploadPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleRecording();
                    return;
                }
                break;
            }
            case 4: {
                ProtoKitUploadPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    Observable2<ProtoKitViewState> viewModelViewStates1 = viewModel.viewStates;
                    DialogViewModel2 dialogViewModel = new DialogViewModel2();
                    // Builds a confirmation dialog from four string resources and emits it through
                    // viewStates as a DeleteAlertDialogNavigation.
                    dialogViewModel.negativeText.e(viewModel.resources.getString(R.string.dialog_not_now));
                    dialogViewModel.positiveText.e(viewModel.resources.getString(R.string.dialog_delete));
                    dialogViewModel.title.e(viewModel.resources.getString(R.string.delete_confirm_title));
                    dialogViewModel.message.e(viewModel.resources.getString(R.string.recorder_delete_message));
                    viewModelViewStates1.emit(new DeleteAlertDialogNavigation(dialogViewModel));
                    return;
                }
                break;
            }
            case 5: {
                ProtoKitUploadPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    // Creates the target folder if missing; File.mkdir() makes only the last
                    // level, so the files directory itself must already exist.
                    File copyFileFileProtokitDir = new File(viewModel.resources.getFilesDir(), ProtoKitUploadPresenter.PROTOKIT_FILES_PATH);
                    if (!copyFileFileProtokitDir.exists()) {
                        copyFileFileProtokitDir.mkdir();
                    }
                    File copyFileFileTempDir = new File(viewModel.resources.getFilesDir(), ProtoKitUploadPresenter.TEMP_FILES_PATH);
                    // Source and target both use the model's current file name, so that field must
                    // hold the name under which the temp file was written.
                    File copyFileFileTempFile = new File(copyFileFileTempDir.getPath(), (String) viewModel.fileName.a);
                    File copyFileFile = new File(copyFileFileProtokitDir.getPath(), (String) viewModel.fileName.a);
                    FileCopier.copyFile(copyFileFileTempFile, copyFileFile);
                    copyFileFileTempFile.delete();
                    // ObservableInt.set notifies with BR._all, which marks bit 0x80, so the top
                    // card count is rebound on the next pass.
                    viewModel.fileCountRelay.set(viewModel.countFiles());
                    viewModel.startUpload(copyFileFile);
                    return;
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onEditorAction(TextView textView, int actionId) {
        // Only the done action clears focus, and only while a model is bound; other actions are
        // ignored.
        if (viewModel != null && actionId == EditorInfo.IME_ACTION_DONE) {
            textView.clearFocus();
        }
    }

}
