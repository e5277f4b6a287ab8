/*
 * Binds a DialogViewModel2 to a card with a title, a second title view and two buttons, and
 * refreshes only the views whose inputs changed. Setting the view model, or a change in any of its
 * five observable fields, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears those bits, re-reads each affected field, re-registers its slot and pushes
 * text, visibility and enabled state to the views. The slot numbers passed to updateRegistration,
 * the cases of onFieldChange and the low flag bits must stay in step: slot n comes back as
 * localFieldId n and marks bit 1 << n.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.jacquard.app.JQAbilityApplication;

public final class CardItemBindingImpl extends ItemBindingBase implements ViewClickCallback {
    /**
     * Maps R.id.legalRl to index 5 of the six-entry bindings array built in the public
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout layout;
    private final TextView titleText2;
    /**
     * Holds the pending-change bits listed in the flag mapping at the end of the class, guarded by
     * this instance's lock. The -1 start value is replaced by the full-refresh bit 0x40 in the
     * constructor.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.legalRl, 5);
    }

    public CardItemBindingImpl(View view) {
        // The array size of 6 is the highest index the private constructor reads, 5, plus one.
        this(view, mapBindings(view, 6, null, sViewsWithIds));
    }

    private CardItemBindingImpl(View view, Object[] bindings) {
        // Indices 3, 4 and 1 become the inherited firstButton, secondButton and titleText, and
        // index 0 is the root LinearLayout.
        super(view, (AppCompatButton) bindings[3],
                (AppCompatButton) bindings[4],
                (TextView) bindings[1]);
        TextView textView = (TextView) bindings[5];
        layout = (LinearLayout) bindings[0];
        layout.setTag(null);
        titleText2 = (TextView) bindings[2];
        titleText2.setTag(null);
        firstButton.setTag(null);
        secondButton.setTag(null);
        titleText.setTag(null);
        setRootTag(view);
        // Wraps this binding as a ViewClickCallback with id 1. executeBindings attaches it to
        // titleText2 only when the full-refresh bit 0x40 is set, so swapping the view model alone
        // does not reattach it.
        clickCallback = new ViewClickListener(this, 1);
        synchronized (this) {
            // A full refresh makes the first pass touch every view, including the click listener
            // that only bit 0x40 attaches.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    private final View.OnClickListener clickCallback;

    @Override
    public final void onViewClicked(int rootId, View view) {
        DialogViewModel2 viewModel = this.viewModel;
        if (viewModel != null) {
                Context context = JQAbilityApplication.appContext;
                JacquardUtils.openUrl(JQAbilityApplication.appContext, context.getString(R.string.card_link_url));
        }
    }

    @Override
    protected final void executeBindings() {
        long dirty_flags;
        // Snapshot and clear happen under the same lock the change handlers use, so a bit set
        // after the snapshot is kept for the next pass instead of being lost.
        synchronized (this) {
            dirty_flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String negativeTextStr = null;
        boolean dismissibleUnbox = false;
        DialogViewModel2 viewModel = this.viewModel;
        boolean cancelableUnbox = false;
        String titleStr = null;
        String positiveTextStr = null;
        int titleText2VmVisibility = 0;
        boolean enabledRoot = false;
        int negativeTextEmpty= 0;
        int titleTextEmpty= 0;
        // 0x7f covers every input bit from 0x1 to 0x40. The view writes at the end test the same
        // masks, so a view is written only in a pass that read its value.
        if ((dirty_flags & 0x7fL) != 0) {


                if ((dirty_flags & 0x61L) != 0) {
                        ObservableField<String> negativeText = null;
                                if (viewModel != null) {
                                        negativeText = viewModel.negativeText;
                                }
                        // Slot 0 must match case 0 of onFieldChange, which marks bit 0x1.
                        updateRegistration(0, negativeText);


                        if (negativeText != null) {
                                        negativeTextStr = negativeText.a;
                                }


                                boolean negativeTextEmptyBoolean = TextUtils.isEmpty(negativeTextStr);
                        if ((dirty_flags & 0x61L) != 0) {
                                if (negativeTextEmptyBoolean) {
                                                dirty_flags |= 0x10000L;
                                        }
                                        else {
                                                dirty_flags |= 0x8000L;
                                        }
                                }
                                                // 8 and 0 are View.GONE and View.VISIBLE, so an
                                                // empty or null negative text removes the first
                                                // button rather than showing a blank one.
                                                negativeTextEmpty= negativeTextEmptyBoolean ? 8 : 0;
                }
                if ((dirty_flags & 0x62L) != 0) {
                        ObservableField<String> positiveText = null;
                                if (viewModel != null) {
                                        positiveText = viewModel.positiveText;
                                }
                        updateRegistration(1, positiveText);


                        if (positiveText != null) {
                                        positiveTextStr = positiveText.a;
                                }
                }
                // Mask 0x6c also holds the cancelable bit 0x8 because the second button's enabled
                // state depends on both flags, so dismissible must be re-read whenever cancelable
                // changes.
                if ((dirty_flags & 0x6cL) != 0) {
                        ObservableField<Boolean> dismissible = null;
                                if (viewModel != null) {
                                        dismissible = viewModel.dismissible;
                                }
                        updateRegistration(2, dismissible);


                        dismissibleUnbox = ViewDataBinding.safeUnbox(dismissible != null ? dismissible.a : null);


                        // When dismissible is false, bit 0x80 is added to this pass's local copy
                        // so the cancelable block below runs. When it is true, cancelable is never
                        // read because the OR is already decided.
                        if ((dirty_flags & 0x6cL) != 0) {
                                if (dismissibleUnbox) {
                                                dirty_flags |= 0x100L;
                                        }
                                        else {
                                                dirty_flags |= 0x80L;
                                        }
                                }
                        if ((dirty_flags & 0x64L) != 0) {
                                        if(dismissibleUnbox) {
                                                dirty_flags |= 0x4000L;
                                        }
                                        else {
                                                dirty_flags |= 0x2000L;
                                        }
                                }
                        if ((dirty_flags & 0x64L) != 0) {
                                        // titleText2 is VISIBLE (0) only when dismissible is true
                                        // and GONE (8) otherwise.
                                        titleText2VmVisibility = dismissibleUnbox ? 0 : 8;
                                }
                }
                if ((dirty_flags & 0x70L) != 0) {
                        ObservableField<String> title = null;
                                if (viewModel != null) {
                                        title = viewModel.title;
                                }
                        updateRegistration(4, title);


                        if (title != null) {
                                        titleStr = title.a;
                                }


                                boolean titleTextEmptyBoolean = TextUtils.isEmpty(titleStr);
                        if ((dirty_flags & 0x70L) != 0) {
                                if (titleTextEmptyBoolean) {
                                                dirty_flags |= 0x1000L;
                                        }
                                        else {
                                                dirty_flags |= 0x800L;
                                        }
                                }
                                                // The title follows the same rule as the first
                                                // button: an empty or null title hides titleText.
                                                titleTextEmpty= titleTextEmptyBoolean ? 8 : 0;
                }
                // No change handler or setter ever sets bit 0x80; it comes only from the
                // dismissible-false branch above in this same pass.
                if ((dirty_flags & 0x80L) != 0) {
                        ObservableField<Boolean> cancelable = null;
                                if (viewModel != null) {
                                        cancelable = viewModel.cancelable;
                                }
                        updateRegistration(3, cancelable);


                        cancelableUnbox = ViewDataBinding.safeUnbox(cancelable != null ? cancelable.a : null);
                }
                // Example: dismissible false and cancelable true sets 0x80, reads cancelable and
                // makes enabledRoot true. With both false, the second button stays disabled and
                // unclickable.
                if ((dirty_flags & 0x6cL) != 0) {
                                if(cancelableUnbox || dismissibleUnbox) {
                                        enabledRoot = true;
                                }
                                if ((dirty_flags & 0x6cL) != 0) {
                                        if (enabledRoot) {
                                                        dirty_flags |= 0x400L;
                                                }
                                                else {
                                                        dirty_flags |= 0x200L;
                                                }
                                        }
                }
        }
        // Only a full refresh from the constructor or invalidateAll attaches the click listener.
        if ((dirty_flags & 0x40L) != 0) {
                this.titleText2.setOnClickListener(clickCallback);
        }
        if ((dirty_flags & 0x64L) != 0) {
                this.titleText2.setVisibility(titleText2VmVisibility);
        }
        if ((dirty_flags & 0x61L) != 0) {
                TextViewBindingAdapter.setText(this.firstButton, negativeTextStr);
                this.firstButton.setVisibility(negativeTextEmpty);
        }
        if ((dirty_flags & 0x6cL) != 0) {
                // Clickable and enabled are set together from the same cancelable-or-dismissible
                // result.
                this.secondButton.setClickable(enabledRoot);
                this.secondButton.setEnabled(enabledRoot);
        }
        if ((dirty_flags & 0x62L) != 0) {
                TextViewBindingAdapter.setText(this.secondButton, positiveTextStr);
        }
        if ((dirty_flags & 0x70L) != 0) {
                TextViewBindingAdapter.setText(this.titleText, titleStr);
                this.titleText.setVisibility(titleTextEmpty);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
                        if (mDirtyFlags != 0) {
                                return true;
                        }
                }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean used = true;
        switch (localFieldId) {
            case 0 :
                {
                    used = onChangeViewModelNegativeText((ObservableField<String>) object, fieldId);
                    break;
                }
            case 1 :
                {
                    used = onChangeViewModelPositiveText((ObservableField<String>) object, fieldId);
                    break;
                }
            case 2 :
                {
                    used = onChangeViewModelDismissible((ObservableField<Boolean>) object, fieldId);
                    break;
                }
            case 3 :
                {
                    used = onChangeViewModelCancelable((ObservableField<Boolean>) object, fieldId);
                    break;
                }
            case 4 :
                {
                    used = onChangeViewModelTitle((ObservableField<String>) object, fieldId);
                    break;
                }
            default :
                used = false;
                    break;
        }

        return used;
    }
    /**
     * Only fieldId 0 marks bit 0x1; any other property id is reported as not handled. The four
     * handlers below follow the same rule for bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewModelNegativeText(ObservableField<String> viewModelNegativeText, int fieldId) {
            if (fieldId == 0) {
            synchronized (this) {
                            mDirtyFlags |= 0x1L;
                        }
            return true;
                }
            return false;
        }
    private boolean onChangeViewModelPositiveText(ObservableField<String> viewModelPositiveText, int fieldId) {
            if (fieldId == 0) {
            synchronized (this) {
                            mDirtyFlags |= 0x2L;
                        }
            return true;
                }
            return false;
        }
    private boolean onChangeViewModelDismissible(ObservableField<Boolean> viewModelDismissible, int fieldId) {
            if (fieldId == 0) {
            synchronized (this) {
                            mDirtyFlags |= 0x4L;
                        }
            return true;
                }
            return false;
        }
    private boolean onChangeViewModelCancelable(ObservableField<Boolean> viewModelCancelable, int fieldId) {
            if (fieldId == 0) {
            synchronized (this) {
                            mDirtyFlags |= 0x8L;
                        }
            return true;
                }
            return false;
        }
    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
            if (fieldId == 0) {
            synchronized (this) {
                            mDirtyFlags |= 0x10L;
                        }
            return true;
                }
            return false;
        }

    @Override
    public final void setVariable(Object variable) {
        this.viewModel = (DialogViewModel2) variable;
        synchronized (this) {
                        mDirtyFlags |= 0x20L;
                }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.negativeText
        flag 1 (0x2L): viewModel.positiveText
        flag 2 (0x4L): viewModel.dismissible
        flag 3 (0x8L): viewModel.cancelable
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/

}
