/*
 * Receives each resolved gesture name with the JqDevice that produced it.
 */
package unnamed;

public interface GestureListener {
  void onGestureEvent(String s, JqDevice gc);
}
