package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * Data binding with a text view and buttons to accept or decline the terms of service.
 */
public abstract class AcceptDeclineBinding extends ViewDataBinding {
    public final MaterialButton acceptButton;
    public final MaterialButton declineButton;
    public final TextView descriptionView;
    /**
     * Subclass click handlers read this at click time, so it can be set or replaced after the
     * listeners are attached.
     */
    protected TosChoiceTracker viewModel;

    protected AcceptDeclineBinding(View root, MaterialButton acceptButton,
            MaterialButton declineButton, TextView descriptionView) {
        // The 0 matches AcceptDeclineButtonsBinding, whose onFieldChange watches no observables.
        super(root, 0);
        this.acceptButton = acceptButton;
        this.declineButton = declineButton;
        this.descriptionView = descriptionView;
    }

    public abstract void setViewModel(TosChoiceTracker viewModel);
}
