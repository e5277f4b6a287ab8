/*
 * Carries one P2PConnectionType for a peer-to-peer mode notification and returns it unchanged.
 */
package io.intrepid.bose_bmap.event.external.devicemanager;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;
import io.intrepid.bose_bmap.model.enums.P2PConnectionType;

public class P2PModeEvent extends BaseExternalEvent implements PublicBmapEvent {
  private P2PConnectionType p2PConnectionType;

  /**
   * The value is stored as given, and null is accepted.
   */
  public P2PModeEvent(P2PConnectionType p2PConnectionType) {
    this.p2PConnectionType = p2PConnectionType;
  }

  public P2PConnectionType getP2PConnectionType() {
    return p2PConnectionType;
  }
}
