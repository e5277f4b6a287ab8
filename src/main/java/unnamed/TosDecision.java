/*
 * Accept or decline value emitted on TosAcceptanceViewModel's actions stream.
 */
package unnamed;

public enum TosDecision {
  ACCEPT_TOS,
  DECLINE_TOS
}
