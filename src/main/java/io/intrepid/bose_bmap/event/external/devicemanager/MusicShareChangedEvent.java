/*
 * Holds the new and the previous PairedDevice for a music-share change. The constructor maps its
 * newPairedDevice argument to the field read by getPairedDevice.
 */
package io.intrepid.bose_bmap.event.external.devicemanager;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;
import io.intrepid.bose_bmap.model.PairedDevice;

public class MusicShareChangedEvent extends BaseExternalEvent implements PublicBmapEvent {
  /**
   * Both fields are final but package-visible, so classes in this package can read them directly
   * without the getters.
   */
  final PairedDevice pairedDevice;
  final PairedDevice oldDevice;

  public MusicShareChangedEvent(PairedDevice newPairedDevice, PairedDevice oldDevice) {
    this.pairedDevice = newPairedDevice;
    this.oldDevice = oldDevice;
  }

  public PairedDevice getOldDevice() {
    return oldDevice;
  }

  public PairedDevice getPairedDevice() {
    return pairedDevice;
  }
}
