package unnamed;

import android.os.Bundle;

/**
 * Callers should read only the getter matching getType; the others throw.
 */
public abstract class NavigationAction {
	public NavigationAction() {
	}

	public abstract NavigationActionType getType();

	public abstract DeleteAllParams getParams();

	public abstract Bundle getEditBundle();

	public abstract Bundle getHeaderBundle();

	public abstract Bundle getItemBundle();

	public abstract SharePlaceParams getSharePlaceParams();
}
