/*
 * Carries a single flag saying whether pairing mode is on, and shows it in toString.
 */
package io.intrepid.bose_bmap.event.external.devicemanager;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

public class PairingModeEvent extends BaseExternalEvent implements PublicBmapEvent {

  @Override
  public String toString() {
    return "PairingModeEvent{" +
        "pairingModeEnabled=" + pairingModeEnabled +
        "}";
  }

  private boolean pairingModeEnabled;

  /**
   * The flag is fixed at construction, because the class has no setter.
   */
  public PairingModeEvent(boolean pairingModeEnabled){
    this.pairingModeEnabled = pairingModeEnabled;
  }

  public boolean isPairingModeEnabled() {
    return pairingModeEnabled;
  }
}
