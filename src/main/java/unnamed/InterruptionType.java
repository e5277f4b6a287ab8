/*
 * Distinguishes continue from cancel interruption events returned by getInterruptionType.
 */
package unnamed;

public enum InterruptionType {
  CONTINUE_INTERRUPTION,
  CANCEL_INTERRUPTION,
}
