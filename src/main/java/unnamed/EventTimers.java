package unnamed;

import java.util.concurrent.TimeUnit;

/** Allows tracking of multiple independent timers. */
public final class EventTimers {

	/**
	 * Each TimedEvent gets its own timer, all reading the same time source.
	 */
	public EventTimers(TimeSource configHolder) {
		productSelectTimer = RetryTimer.create(configHolder);
		tagPairingTimer = RetryTimer.create(configHolder);
	}

	/**
	 * A TimedEvent with no case here throws AssertionError at runtime.
	 */
	private final RetryTimer timerFor(TimedEvent event) {
		switch (event) {
			case PRODUCT_SELECT_UJT_ATTACH:
				return productSelectTimer;

			case TAG_PAIRING_STATUS:
				return tagPairingTimer;

			default:
				throw new AssertionError("Not supported event.");
		}
	}

	private final RetryTimer productSelectTimer;
	private final RetryTimer tagPairingTimer;

	/** Get the current number of milliseconds elapsed for a timer. */
	public final long elapsedMillis(TimedEvent timer) {
		return timerFor(timer).elapsed(TimeUnit.MILLISECONDS);
	}

	/** Stop the given timer. */
	public final void stop(TimedEvent timer) {
		timerFor(timer).stop();
	}

	/** Restart the given timer. */
	public final void restart(TimedEvent timer) {
		RetryTimer rt = timerFor(timer);
		rt.cancel();
		rt.start();
	}
}
