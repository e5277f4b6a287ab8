/*
 * Binds the email opt-in layout to a TosAcceptanceHandler view model. Clicks reach onViewClicked
 * through ViewClickListener with source ids 1 (decline), 2 (flip acceptance) and 3 (record email
 * consent), and CompoundButtonAdapters.setListeners gives the checkbox a CheckboxCallback. Changes
 * are kept as bits in mDirtyFlags: 1 for the observed accepted field, 2 for a new view model and 4
 * for a full rebind. setViewModel and invalidateAll set a bit and request a rebind, while
 * onFieldChange only sets bit 1. executeBindings then updates just the views whose bits are set.
 */
package unnamed;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.jacquard.app.ui.view.customviews.JQCheckbox;

public final class EmailOptInBinding extends CheckboxBinding implements ViewClickCallback {

    /**
     * Maps three layout ids to slots 5, 6 and 7 of the eight-slot array that mapBindings fills;
     * slots 0 to 4 hold the views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewIdMap = new SparseIntArray();

    private Callback2 mEmailCallback = new CheckboxCallback(this);

    private long mDirtyFlags = -1;
    private final LinearLayout mRootLayout;
    private final View.OnClickListener mOnClickEmail;
    private final View.OnClickListener mOnClickDecline;
    private final View.OnClickListener mOnClickToggle;

    static {
        sViewIdMap.put(R.id.decline_button, 5);
        sViewIdMap.put(R.id.info_decline_button, 6);
        sViewIdMap.put(R.id.email_button, 7);
    }

    public EmailOptInBinding(View view) {
        this(view, mapBindings(view, 8, null, sViewIdMap));
    }

    private EmailOptInBinding(View view, Object[] bindings) {
        super(view, (ImageView) bindings[1], (MaterialButton) bindings[4], (LinearLayout) bindings[2], (JQCheckbox) bindings[3]);
        ImageView icon = (ImageView) bindings[1];
        MaterialButton declineButton = (MaterialButton) bindings[4];
        MaterialButton emailButton = (MaterialButton) bindings[7];
        LinearLayout container = (LinearLayout) bindings[2];
        JQCheckbox checkbox = (JQCheckbox) bindings[3];
        TextView title = (TextView) bindings[6];
        LinearLayout toggleLayout = (LinearLayout) bindings[5];
        iconView.setTag(null);
        actionButton.setTag(null);
        layout.setTag(null);
        mRootLayout = (LinearLayout) bindings[0];
        mRootLayout.setTag(null);
        checkbox.setTag(null);
        setRootTag(view);
        // The integer given to each ViewClickListener is the sourceId that onViewClicked switches
        // on: 1 declines, 2 flips acceptance, 3 records the email consent.
        mOnClickEmail = new ViewClickListener(this, 3);
        mOnClickDecline = new ViewClickListener(this, 1);
        mOnClickToggle = new ViewClickListener(this, 2);
        // Setting only bit 4 makes the first executeBindings pass attach all listeners, and it
        // also passes the 7 mask, so the content description and checked state are set as well.
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    // Listener Stub Implementations
    @Override
    public final void onViewClicked(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                TosAcceptanceHandler viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.actions.emit(TosAcceptanceResult.DECLINE_TOS);
                }
                break;
            }
            case 2: {
                TosAcceptanceHandler viewModel = this.viewModel;
                if (viewModel != null) {
                    ObservableField<Boolean> accepted = viewModel.accepted;
                    // XOR with true flips the stored value; accepted must already hold a non-null
                    // Boolean, since booleanValue on null throws NullPointerException.
                    accepted.set(true ^ ((Boolean) accepted.mValue).booleanValue());
                }
                break;
            }
            case 3: {
                TosAcceptanceHandler viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.navigator.checkBuildType(Build.TYPE);
                    AuditSink audits = viewModel.dialogHost;
                    boolean optedIn = viewModel.accepted.mValue.booleanValue();
                    int[] labelIds = TosAcceptanceHandler.LABEL_RES_IDS;
                    String locale = viewModel.resources.getLocale();
                    FileLogger.logDebug(ConsentRecorder.logTag, "Recording Email-Updates Consent");
                    String userId = GearConfigManager.instance.dataStore.value.getSession().getEmail();
                    // Each message below is built from its type's defaultInstance via toBuilder,
                    // filled in and built, then stored as field b of the next outer message:
                    // SizeInfo inside BoundsInfo inside ValueUnion inside LocatedValue, which
                    // becomes field c of SpanInfo.
                    MessageBuilder boundsBuilder = BoundsInfo.defaultInstance.toBuilder();
                    MessageBuilder sizeBuilder = SizeInfo.defaultInstance.toBuilder();
                    sizeBuilder.mutate();
                    ((SizeInfo) sizeBuilder.instance()).b = (true != optedIn ? 3 : 2) - 1;
                    SizeInfo sizeInfo = ((SizeInfo) sizeBuilder.instance());
                    sizeInfo.a = 1 | sizeInfo.a;
                    boundsBuilder.mutate();
                    BoundsInfo boundsInfo = ((BoundsInfo) boundsBuilder.instance());
                    SizeInfo sizeInfo2 = (SizeInfo) sizeBuilder.build();
                    // getClass() dereferences the built message, so a null result fails with
                    // NullPointerException here instead of being stored.
                    sizeInfo2.getClass();
                    boundsInfo.b = sizeInfo2;
                    boundsInfo.a |= 1;
                    BoundsInfo boundsInfo2 = (BoundsInfo) boundsBuilder.build();
                    MessageBuilder valueBuilder = ValueUnion.defaultInstance.toBuilder();
                    valueBuilder.mutate();
                    ValueUnion valueUnion = (ValueUnion) valueBuilder.instance();
                    boundsInfo2.getClass();
                    valueUnion.b = boundsInfo2;
                    valueUnion.a = 4;
                    ValueUnion valueUnion2 = (ValueUnion) valueBuilder.build();
                    MessageBuilder locationBuilder = LocatedValue.defaultInstance.toBuilder();
                    locationBuilder.mutate();
                    LocatedValue locatedValue = (LocatedValue) locationBuilder.instance();
                    valueUnion2.getClass();
                    locatedValue.b = valueUnion2;
                    locatedValue.a |= 1 << 24;
                    LocatedValue locatedValue2 = (LocatedValue) locationBuilder.build();
                    MessageBuilder spanBuilder = SpanInfo.defaultInstance.toBuilder();
                    spanBuilder.mutate();
                    SpanInfo spanInfo = ((SpanInfo) spanBuilder.instance());
                    spanInfo.b = (int) 199;
                    spanInfo.a = 1 | spanInfo.a;
                    spanBuilder.mutate();
                    SpanInfo spanInfo2 = ((SpanInfo) spanBuilder.instance());
                    locatedValue2.getClass();
                    spanInfo2.c = locatedValue2;
                    spanInfo2.a |= 2;
                    // The session email, the built SpanInfo and a consent record made from 369,
                    // the label ids and the locale are passed to the dialogHost audit sink, with
                    // the handler as the last argument.
                    audits.logAudit(userId, (SpanInfo) spanBuilder.build(), ConsentRecorder.buildConsentRecord(369, labelIds, locale), viewModel);
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final void setViewModel(TosAcceptanceHandler viewModel) {
        // Stores the handler, sets bit 2 so the next pass re-reads accepted from it, notifies
        // property 36 and requests a rebind.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        boolean checkedChanged = false;
        String contentDescription;
        synchronized (this) {
            // Retrieves and clears the current dirty state
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TosAcceptanceHandler viewModel = this.viewModel;
        // Mask 7 covers bits 1, 2 and 4, the three reasons accepted may need re-reading; for
        // example, after setViewModel the flags are 2, and 2 & 7 = 2.
        long localFieldCLicked = dirtyFlags & 7L;
        if (localFieldCLicked != 0) {
            ObservableField<Boolean> accepted = viewModel != null ? viewModel.accepted : null;
            // Registers the current accepted field (null without a view model) in observation slot
            // 0, which onFieldChange turns into bit 1.
            updateRegistration(0, accepted);
            boolean localClicked =  ViewDataBinding.safeUnbox(accepted != null ? accepted.mValue : null);
            checkedChanged = localClicked;
            if (localFieldCLicked != 0) {
                dirtyFlags |= localClicked ? (long) 16 : (long) 8;
            }
            contentDescription = localClicked ? this.layout.getResources().getString(R.string.tos_content_description_checked) : this.layout.getResources().getString(R.string.tos_content_description_unchecked);
        } else {
            contentDescription = null;
        }
        // Bit 4 is set only by the constructor and invalidateAll, so listeners are attached on the
        // first pass and after a full invalidation, not on each change.
        if ((dirtyFlags & 4) != 0) {
            this.iconView.setOnClickListener(this.mOnClickDecline);
            this.actionButton.setOnClickListener(this.mOnClickEmail);
            this.layout.setOnClickListener(this.mOnClickToggle);
            CompoundButtonAdapters.setListeners(this.checkbox, null, this.mEmailCallback);
        }
        // Runs under the same mask 7 as the block above, so contentDescription has already been
        // set to a resource string when it is applied here.
        if ((dirtyFlags & 7L) != 0) {
            this.layout.setContentDescription(contentDescription);
            CompoundButtonAdapters.setChecked(this.checkbox, checkedChanged);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; a change with fieldId 0 sets bit 1 and returns true,
        // while any other fieldId or slot returns false and sets nothing.
        switch (localFieldId) {
            case 0 :
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default :
                return false;
        }
    }

    @Override
    public final void setBindingVariable(Object variable) {
        setViewModel((TosAcceptanceHandler) variable);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 instead of OR-ing drops pending bits 1 and 2, which is enough because
            // bit 4 alone passes both masks in executeBindings.
            mDirtyFlags = 4;
        }
        requestRebind();
    }
}
