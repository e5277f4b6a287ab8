/*
 * Abstract tag menu event carrying a TagMenuItem action, a dialog, two bundles and an interruption
 * state.
 */
package unnamed;

import android.os.Bundle;

public abstract class TagMenuModel {
    public abstract Bundle getArgs();

    public abstract DialogViewModel2 getDialog();

    public abstract Bundle getExtras();

    public abstract TagMenuItem getMenuAction();

    public abstract InterruptionState getTag();
}
