/*
 * Binds the terms-of-service opt-in layout to a TosAcceptanceViewModel. Clicks reach onViewClicked
 * through ViewClickListener with source ids 1 (decline), 2 (flip acceptance) and 3 (record
 * consent), and checkbox changes come back through TosCheckboxCallback. Two observable fields are
 * watched: accepted in slot 0 and termsChecked in slot 1. Their changes, a new view model and a
 * full rebind set bits 1, 2, 4 and 8 of mDirtyFlags. executeBindings reads and clears those bits
 * and updates only the views whose inputs changed.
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

public final class TosOptInBinding extends BaseOptInBinding implements ViewClickCallback {

    /**
     * Maps three layout ids to slots 5, 6 and 7 of the eight-slot array that mapBindings fills.
     */
    private static final SparseIntArray sViewIdMap = new SparseIntArray();

    private Callback2 mCheckboxCallback = new TosCheckboxCallback(this);

    private long mDirtyFlags = -1;
    private final LinearLayout mRootLayout;
    private final View.OnClickListener mOnClickToggle;
    private final View.OnClickListener mOnClickEmail;
    private final View.OnClickListener mOnClickDecline;

    static {
        sViewIdMap.put(R.id.toggle_layout, 5);
        sViewIdMap.put(R.id.tos_opt_in_text_view, 6);
        sViewIdMap.put(R.id.email_button, 7);
    }

    public TosOptInBinding(View view) {
        this(view, mapBindings(view, 8, null, sViewIdMap));
    }

    private TosOptInBinding(View view, Object[] bindings) {
        super(view,
              (ImageView) bindings[1],
              (MaterialButton) bindings[4],
              (LinearLayout) bindings[2],
              (TextView) bindings[6],
              (JQCheckbox) bindings[3]);
        ImageView icon = (ImageView) bindings[1];
        MaterialButton declineButton = (MaterialButton) bindings[4];
        MaterialButton emailButton = (MaterialButton) bindings[7];
        LinearLayout container = (LinearLayout) bindings[2];
        LinearLayout toggleLayout = (LinearLayout) bindings[5];
        mIcon.setTag(null);
        mDeclineButton.setTag(null);
        mContainer.setTag(null);
        mRootLayout = (LinearLayout) bindings[0];
        mRootLayout.setTag(null);
        mCheckbox.setTag(null);
        setRootTag(view);
        mOnClickToggle = new ViewClickListener(this, 2);
        mOnClickEmail = new ViewClickListener(this, 3);
        mOnClickDecline = new ViewClickListener(this, 1);
        synchronized (this) {
            // Only bit 8 is set, and 8 passes every mask in executeBindings (15, 13, 14 and 8), so
            // the first pass sets all bound views.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    // Listener Stub Implementations
    @Override
    public final void onViewClicked(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                TosAcceptanceViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.actions.emit(TosDecision.DECLINE_TOS);
                }
                break;
            }
            case 2: {
                TosAcceptanceViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    ObservableField<Boolean> accepted = viewModel.accepted;
                    // Flips accepted; it must already hold a non-null Boolean, since booleanValue
                    // on null throws NullPointerException.
                    accepted.set(true ^ ((Boolean) accepted.mValue).booleanValue());
                }
                break;
            }
            case 3: {
                TosAcceptanceViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    // Clears termsChecked before recording; termsChecked supplies the enable state
                    // passed for mDeclineButton in executeBindings.
                    viewModel.termsChecked.set(false);
                    viewModel.navigator.checkBuildType(Build.TYPE);
                    // Records consent with 369, true, the accept label ids, the current locale and
                    // the view model, sent through the view model's dialogHost.
                    ConsentRecorder.recordNotificationConsent(viewModel.dialogHost,
                                                             369,
                                                             true,
                                                             TosAcceptanceViewModel.ACCEPT_LABEL_RES_IDS,
                                                             viewModel.resources.getLocale(),
                                                             viewModel);
                }
                break;
            }
        }
    }

    @Override
    public final void setViewModel(TosAcceptanceViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 makes the next pass re-read both accepted and termsChecked from the new view
            // model, because 4 is in both masks 13 and 14.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        boolean accepted2Changed = false;
        String contentDescription;
        synchronized (this) {
            // Retrieves and clears the current dirty state
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TosAcceptanceViewModel viewModel = this.mViewModel;
        boolean termsChecked = false;
        if ((15 & dirtyFlags) != 0) {
            // 13 = 1 | 4 | 8: a change to accepted, a new view model or a full rebind; a
            // termsChecked change alone (2) skips this block.
            long localTermsCheckedClicked = dirtyFlags & 13;
            if (localTermsCheckedClicked != 0) {
                ObservableField<Boolean> accepted = viewModel != null ? viewModel.accepted : null;
                // Registers the current accepted field, or null without a view model, in slot 0,
                // which onFieldChange maps to bit 1.
                updateRegistration(0, accepted);
                boolean localClicked =  ViewDataBinding.safeUnbox(accepted != null ? accepted.mValue : null);
                if (localTermsCheckedClicked != 0) {
                    dirtyFlags |= localClicked ? (long) 32 : (long) 16;
                }
                contentDescription = localClicked ? this.mContainer.getResources().getString(R.string.tos_checked_description) : this.mContainer.getResources().getString(R.string.tos_unchecked_description);
                accepted2Changed = localClicked;
            } else {
                contentDescription = null;
            }
            // 14 = 2 | 4 | 8: a change to termsChecked, a new view model or a full rebind; for
            // example, flags 2 give 2 & 14 = 2 while 2 & 13 = 0.
            long termsCheckedPart = dirtyFlags & 14;
            if (termsCheckedPart != 0) {
                ObservableField<Boolean> termsChecked2 = viewModel != null ? viewModel.termsChecked : null;
                // Slot 1 watches termsChecked; onFieldChange maps it to bit 2.
                updateRegistration(1, termsChecked2);
                boolean termsChecked3 = ViewDataBinding.safeUnbox(termsChecked2 != null ? termsChecked2.mValue : null);
                termsChecked = termsChecked3;
            }
        } else {
            contentDescription = null;
        }
        if ((dirtyFlags & 8) != 0) {
            this.mIcon.setOnClickListener(this.mOnClickDecline);
            this.mContainer.setOnClickListener(this.mOnClickToggle);
            CompoundButtonAdapters.setListeners(this.mCheckbox, null, this.mCheckboxCallback);
        }
        if ((14 & dirtyFlags) != 0) {
            // termsChecked keeps its false default unless it was read above, and is passed as the
            // enable state for the email handler on mDeclineButton.
            BindingAdapters.setClickListenerEnabled(this.mDeclineButton, this.mOnClickEmail, termsChecked);
        }
        if ((dirtyFlags & 13) != 0) {
            this.mContainer.setContentDescription(contentDescription);
            CompoundButtonAdapters.setChecked(this.mCheckbox, accepted2Changed);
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
        // Slot 0 (accepted) sets bit 1 and slot 1 (termsChecked) sets bit 2, each only for fieldId
        // 0; other ids return false.
        switch (localFieldId) {
            case 0 :
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            case 1 :
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            default :
                return false;
        }
    }

    @Override
    public final void setBindingVariable(Object variable) {
        setViewModel((TosAcceptanceViewModel) variable);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 drops pending bits 1, 2 and 4; bit 8 alone already passes every mask.
            mDirtyFlags = 8;
        }
        requestRebind();
    }
}
