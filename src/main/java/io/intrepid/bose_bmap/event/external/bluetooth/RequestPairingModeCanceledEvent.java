/*
 * Has no fields, so only the type itself tells a listener that the pairing-mode request was
 * canceled.
 */
package io.intrepid.bose_bmap.event.external.bluetooth;

public class RequestPairingModeCanceledEvent {

  public RequestPairingModeCanceledEvent() {
  }
}
