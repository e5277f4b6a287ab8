/*
 * Binds a two-button terms-of-service screen. The constructor maps the inflated views, creates one
 * click listener per button and marks the binding dirty; executeBindings then attaches those
 * listeners. Clicks come back through onViewClicked, which reads the current view model and emits
 * the chosen TosChoice. Dirty bits are 0x1 for a new view model and 0x2 for a full rebind, read
 * and cleared under the object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class AcceptDeclineButtonsBinding extends AcceptDeclineBinding implements ViewClickCallback {
    /**
     * Maps two layout ids to binding slots 3 and 4; as the constructor's casts show, slots 0 to 2
     * hold the root layout, the decline button and the accept button.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout buttonsLayout;
    private final View.OnClickListener declineListener;
    private final View.OnClickListener acceptListener;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor narrows it
     * to the full-rebind bit 0x2.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.accept_decline_buttons_text_view, 4);
    }

    public AcceptDeclineButtonsBinding(View view) {
        this(view, mapBindings(view, 5, null, sViewsWithIds));
    }

    private AcceptDeclineButtonsBinding(View view, Object[] views) {
        super(view, (MaterialButton)views[2], (MaterialButton)views[1], (TextView)views[4]);
        MaterialButton accept = (MaterialButton)views[2];
        MaterialButton decline = (MaterialButton)views[1];
        LinearLayout layout = (LinearLayout)views[3];
        this.acceptButton.setTag(null);
        this.declineButton.setTag(null);
        this.buttonsLayout = (LinearLayout)views[0];
        this.buttonsLayout.setTag(null);

        setRootTag(view);
        // The ids 1 and 2 given here are the switch keys in onViewClicked, so they must stay in
        // step with it.
        this.declineListener = new ViewClickListener(this, 1);
        this.acceptListener = new ViewClickListener(this, 2);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        o();
    }

    @Override
    public void onViewClicked(int viewId, View view) {
        switch (viewId) {
            case 1: {
                // The view model is read at click time, so one set after the listeners were
                // attached still receives the choice.
                final TosChoiceTracker viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.choices.emit(TosChoice.DECLINE_TOS);
                    // Only the decline path logs an analytics event; the accept path emits its
                    // choice alone.
                    viewModel.analytics.onTagEvent(AnalyticsEvent.create("", "", "",
                            "ONB_TOS", "Declined", "1"));
                    return;
                }
            }
            case 2: {
                final TosChoiceTracker viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.choices.emit(TosChoice.ACCEPT_TOS);
                    return;
                }
            }
        }
    }

    @Override
    public void setViewModel(TosChoiceTracker viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(36);
        super.o();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only a full rebind reattaches the listeners; bit 0x1 needs no view work because the
        // click handlers read the view model when clicked.
        if ((dirtyFlags & 0x2L) != 0L) {
            acceptButton.setOnClickListener(acceptListener);
            declineButton.setOnClickListener(this.declineListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setVariable(Object o) {
        this.setViewModel((TosChoiceTracker)o);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        o();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
