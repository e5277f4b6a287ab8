package unnamed;

import android.view.View;

/**
 * Login dialog click handler that asks for its owner's ability configuration.
 */
public final class RowClickListener implements View.OnClickListener {
    public final RideShareViewModel owner;

    public RowClickListener(RideShareViewModel actionController) {
        this.owner = actionController;
    }

    @Override
    public final void onClick(View view) {
        RideShareViewModel actionController = this.owner;
        // Reads the ability at click time; asks for its configuration (the login).
        actionController.abilitiesManager.isConfigured(actionController.actionArguments.ability, actionController.connectionParams, true);
    }
}
