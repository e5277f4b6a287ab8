package unnamed;

import android.content.Intent;
import android.os.Bundle;

/**
 * Every payload getter throws UnsupportedOperationException naming the type. Subclasses override
 * only the getter for their own payload.
 * It is also the base of the tag navigation results, which override type() instead of getType().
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

    /**
     * Consumers switch on type(). forgetTagParams and tagDetailsParams hold the target for forget
     * and details results.
     */
	public TagNavigationKind type() {
		throw new UnsupportedOperationException(this.getType().toString());
	}

	public ForgetTagParams forgetTagParams() {
		throw new UnsupportedOperationException(this.getType().toString());
	}

	public NavigationOtherTarget tagDetailsParams() {
		throw new UnsupportedOperationException(this.getType().toString());
	}

	@Override
	public NavigationType getType() {
		throw new UnsupportedOperationException(this.type().toString());
	}
}
