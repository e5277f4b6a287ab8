/*
 * Accept or decline value carried on TosChoiceTracker's choices stream.
 */
package unnamed;

public enum TosChoice {
  ACCEPT_TOS,
  DECLINE_TOS
}
