/*
 * Success or failure, passed to ResultCallback.onResult.
 */
package unnamed;

public enum Outcome {
	SUCCESS, FAILURE
}
