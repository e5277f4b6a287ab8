/*
 * Runnable that, when run, calls requestToken on the stored RideManager with the stored callback.
 */
package unnamed;

final class CallbackRunnable2 implements Runnable {
	public CallbackRunnable2(RideManager owner, ResultCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public final void run() {
		RideManager own_ = this.owner;
		ResultCallback cb_ = this.callback;
		own_.requestToken(cb_);
	}

	final RideManager owner;
	final ResultCallback callback;
}
