/*
 * Decodes a packed chirp status byte. Bit 0 says whether a chirp is running, and bits 1 to 3
 * select a StopReason through a lookup that returns UNKNOWN for unlisted codes.
 */
package io.intrepid.bose_bmap.event.external.control;

import io.intrepid.bose_bmap.interfaces.informational.PrivateBmapEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

public final class ChirpStatusEvent implements PublicBmapEvent, PrivateBmapEvent {
  private final byte status;

  public ChirpStatusEvent(byte status) {
    this.status = status;
  }

  public boolean isChirpInProgress() {
    // Only bit 0 is tested. Status 0x05 gives true and 0x04 gives false.
    return (status & 1) != 0;
  }

  /**
   * @return the {@link StopReason}
   */
  public StopReason getStopReason() {
    // Shifts past the progress bit and masks three bits, so the result is 0 to 7. For 0x05, (5 >>>
    // 1) & 7 = 2, which is TIMED_OUT, while codes 5 to 7 map to UNKNOWN.
    return StopReason.get((byte) ((status >>> 1) & 7));
  }

  /**
   * Indicates why the chirp was stopped.
   */
  public enum StopReason {
    NEVER_SAW_CHIRP(0),
    USER_PUSHED_BUTTON(1),
    TIMED_OUT(2),
    STOPPED(3),
    USER_REMOVED_BUD(4),
    UNKNOWN(-1);

    final byte reasonCode;

    StopReason(int code) {
      reasonCode = (byte) code;
    }

    /**
     * Scans values() in declaration order. The mask never yields -1, so UNKNOWN is only ever
     * returned as the fallback.
     */
    static StopReason get(byte code) {
      for (StopReason reason : StopReason.values()) {
        if (reason.reasonCode == code) {
          return reason;
        }
      }
      return UNKNOWN;
    }
  }
}
