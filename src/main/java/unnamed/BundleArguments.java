/*
 * Wraps a non-null Bundle as a value: equals and hashCode delegate to the bundle, and toString
 * gives Arguments{bundle=...}.
 */
package unnamed;

import android.os.Bundle;

public final class BundleArguments {
	/**
	 * Null is rejected with NullPointerException; the no-argument constructor leaves bundle null
	 * until it is assigned.
	 */
	public BundleArguments(Bundle bundle) {
		if (bundle != null) {
			this.bundle = bundle;
		} else {
			throw new NullPointerException("Null bundle");
		}
	}

	@Override
	public final boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof BundleArguments) {
			BundleArguments a = (BundleArguments)o;
			Bundle b = this.bundle;
			Bundle b2 = a.bundle;
			// Bundle does not override equals, so this matches only the same Bundle instance.
			if (b.equals(b2)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return this.bundle.hashCode() ^ 0xf4243;
	}

	@Override
	public final String toString() {
		String s = String.valueOf(this.bundle);
		int sl = String.valueOf(s).length();
		return new StringBuilder(sl + 18).append("Arguments{bundle=").append(s).append("}").toString();
	}

	public Bundle bundle;

	public BundleArguments() {
	}
}
