/*
 * Wraps another ParcelableState and relays setRange and setLimit calls to it unchanged, dropping
 * them when the wrapped callback is null.
 */
package unnamed;

final class ForwardingCallback extends ParcelableState {

	final ParcelableState delegate;

	@Override
	public final void setRange(int byteCount, int limit) {
		ParcelableState callback = this.delegate;
		if (callback != null) {
			callback.setRange(byteCount, limit);
		}
	}

	@Override
	public final void setLimit(int remaining) {
		ParcelableState callback = this.delegate;
		if (callback != null) {
			callback.setLimit(remaining);
		}
	}

	public ForwardingCallback(ParcelableState delegate) {
		this.delegate = delegate;
	}
}
