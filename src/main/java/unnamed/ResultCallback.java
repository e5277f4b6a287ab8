/*
 * Callback that receives an Outcome, a result object and a ride notification type.
 */
package unnamed;

public abstract interface ResultCallback {
	public abstract void onResult(Outcome o, Object obj, RideNotificationType notificationType);
}
