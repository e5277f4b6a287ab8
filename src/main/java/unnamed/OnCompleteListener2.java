/*
 * Callback interface with a single no-argument completion notification.
 */
package unnamed;

public interface OnCompleteListener2 {

	void onComplete();
}
