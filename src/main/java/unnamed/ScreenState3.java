/*
 * Abstract screen-state contract: getType reports a NavigationAction3, and nine other abstract
 * getters expose payloads. Which payload is valid for which type is left to subclasses.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public abstract class ScreenState3 {

    public abstract AssignParams5 getAssignParams();

    public abstract NavigationAction3 getType();

    public abstract AssignParams5 getUnassignParams();

    public abstract Bundle getBundle();

    public abstract AssignParams5 getSaveConfigParams();

    public abstract View.OnClickListener getClickListener();

    public abstract String getAbilityId();

    public abstract DialogParams getDialogParams();

    public abstract ErrorDialogParams getErrorDialogParams();

    public abstract String getTitle();
}
