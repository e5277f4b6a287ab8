/*
 * Tile detail screen request: an action together with a Bundle of extras, an Intent and four
 * dialog button models.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

abstract public class TileDetailState {
    public abstract TileDetailAction getAction();

    public abstract Bundle getExtras();

    public abstract DialogViewModel2 getPrimaryButton();

    public abstract Intent getIntent();

    public abstract DialogViewModel2 getSecondaryButton();

    public abstract DialogViewModel2 getTertiaryButton();

    public abstract DialogViewModel2 getQuaternaryButton();
}
