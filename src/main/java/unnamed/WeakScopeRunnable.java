package unnamed;

import java.lang.ref.WeakReference;

/** {@link Runnable} type that holds the runnable scope with a weak reference. */
public final class WeakScopeRunnable<ScopeType> implements Runnable {

	public WeakScopeRunnable(ScopeType pResultType) {
		scopeRef = new WeakReference<ScopeType>(pResultType);
	}

	protected final ScopeType getScope() {
		return scopeRef.get();
	}

	private final WeakReference<ScopeType> scopeRef;

	/** Forwards the trigger sub type of the referenced {@link TutorialFragment} to its listener. */
	@Override
	public final void run() {
		// The scope must be a TutorialFragment. getScope returns null once the fragment has been
		// garbage-collected.
		final TutorialFragment fragment = (TutorialFragment) getScope();
		if (fragment == null) {
			return;
		}
		String tag = TutorialFragment.TAG;
		fragment.getListener().onTriggerSelected(
				fragment.triggerSubType);
	}
}
