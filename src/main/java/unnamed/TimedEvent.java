package unnamed;

/** Events that are timed independently of one another. */
public enum TimedEvent {
	/**
	 * Every constant needs its own case in EventTimers.timerFor.
	 */
	PRODUCT_SELECT_UJT_ATTACH,
	TAG_PAIRING_STATUS
}
