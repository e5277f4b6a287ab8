package unnamed;

import android.content.Intent;
import android.os.Bundle;

/**
 * Every payload getter throws UnsupportedOperationException naming the type. Subclasses override
 * only the getter for their own payload.
 */
abstract class NavigationBase extends NavigationEvent {
	
	@Override
	public Intent getIntent() {
		String s = this.getType().toString();
		throw new UnsupportedOperationException(s);
	}

	@Override
	public Bundle getOptions() {
		String s = this.getType().toString();
		throw new UnsupportedOperationException(s);
	}

	@Override
	public DialogViewModel2 getAlertDialog() {
		String s = this.getType().toString();
		throw new UnsupportedOperationException(s);
	}

	@Override
	public DialogViewModel2 getSecondaryDialog() {
		String s = this.getType().toString();
		throw new UnsupportedOperationException(s);
	}

	public NavigationBase() {
	}
}
