/*
 * Accept or decline outcome for TosAcceptanceHandler's actions stream.
 */
package unnamed;

public enum TosAcceptanceResult {
  ACCEPT_TOS,
  DECLINE_TOS
}
