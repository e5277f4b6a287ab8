/*
 * Has no fields, so only the type itself carries the request to stop the service.
 */
package io.intrepid.bose_bmap.event.external.bluetooth;

public class StopServiceEvent {

  public StopServiceEvent() {
  }
}
