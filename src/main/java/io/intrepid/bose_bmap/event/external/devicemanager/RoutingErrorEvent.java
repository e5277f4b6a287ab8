/*
 * Carries one int routing error code, which is passed through unchanged.
 */
package io.intrepid.bose_bmap.event.external.devicemanager;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

public class RoutingErrorEvent extends BaseExternalEvent implements PublicBmapEvent {

  private int errorCode;
  /**
   * The code is stored as given and is not range-checked.
   */
  public RoutingErrorEvent(int errorCode){
    this.errorCode = errorCode;
  }

  public int getErrorCode() {
    return errorCode;
  }
}
