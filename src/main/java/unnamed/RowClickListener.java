package unnamed;

import android.view.View;

/**
 * Login dialog click handler that requests the permissions of its owner's ability.
 */
public final class RowClickListener implements View.OnClickListener {
    public final RideShareViewModel owner;

    public RowClickListener(RideShareViewModel actionController) {
        this.owner = actionController;
    }

    @Override
    public final void onClick(View view) {
        RideShareViewModel actionController = this.owner;
        // Reads the ability at click time; a true last argument requests its missing permissions.
        actionController.abilitiesManager.isConfigured(actionController.actionArguments.ability, actionController.connectionParams, true);
    }
}
