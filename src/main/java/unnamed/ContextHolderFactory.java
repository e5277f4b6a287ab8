/*
 * Factory that wraps the context from a supplied provider into a new ContextHolder3 on every get
 * call.
 */
package unnamed;

import android.content.Context;

public final class ContextHolderFactory implements Factory<ContextHolder3> {
	private final Factory<Context> contextProvider;

	public ContextHolderFactory(Factory<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}

	@Override
	public final ContextHolder3 get() {
		// The provider must be a ContextSupplier; any other Factory fails here with
		// ClassCastException.
		ContextHolder3 mgr = new ContextHolder3(((ContextSupplier) contextProvider).get());
		return mgr;
	}
}
