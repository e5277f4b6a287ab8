/*
 * Default base for ScreenState3 variants. Every accessor throws UnsupportedOperationException
 * carrying getType()'s text, so each concrete screen state overrides only the accessor for its
 * type. Reading any other accessor fails and names the variant.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

abstract class NavigationStateBase extends ScreenState3 {
    @Override
    public AssignParams5 getAssignParams() {
        throw new UnsupportedOperationException(getType().toString());
    }

    /**
     * Three accessors here return AssignParams5, and a subclass's equals is tied to the one it
     * overrides. For example, ASSIGN uses getAssignParams, ASSIGN_ABILITY uses getUnassignParams,
     * and SAVE_ABILITY_CONFIGURATION uses getSaveConfigParams.
     */
    @Override
    public AssignParams5 getUnassignParams() {
        throw new UnsupportedOperationException(getType().toString());
    }

    @Override
    public Bundle getBundle() {
        throw new UnsupportedOperationException(getType().toString());
    }

    @Override
    public AssignParams5 getSaveConfigParams() {
        throw new UnsupportedOperationException(getType().toString());
    }

    @Override
    public View.OnClickListener getClickListener() {
        throw new UnsupportedOperationException(getType().toString());
    }

    @Override
    public String getAbilityId() {
        throw new UnsupportedOperationException(getType().toString());
    }

    @Override
    public DialogParams getDialogParams() {
        throw new UnsupportedOperationException(getType().toString());
    }

    @Override
    public ErrorDialogParams getErrorDialogParams() {
        throw new UnsupportedOperationException(getType().toString());
    }

    @Override
    public String getTitle() {
        throw new UnsupportedOperationException(getType().toString());
    }

    public NavigationStateBase() {
    }
}
