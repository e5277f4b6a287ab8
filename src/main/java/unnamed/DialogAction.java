package unnamed;

/**
 * Types of actions that {@link LinkDialogViewModel} can trigger.
 */
public enum DialogAction {
	/**
	 * The only action. close() emits it on dialogEvents.
	 */
	CLOSE
}
