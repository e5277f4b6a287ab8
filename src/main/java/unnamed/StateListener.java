/*
 * Callback handed a ResultHolder2; GestureManager keeps registered instances in stateListeners.
 */
package unnamed;

public interface StateListener {
  void onStateChanged(ResultHolder2 rh);
}
