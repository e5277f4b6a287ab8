/*
 * Callback for firmware transfer progress. It receives the transferred bytes with an offset, a
 * byte count and a running total, a ReverseCrc32 on completion, and an error event on failure.
 */
package io.intrepid.bose_bmap.interfaces;

import io.intrepid.bose_bmap.event.external.firmware.FirmwareTransferErrorEvent;
import io.intrepid.bose_bmap.utils.ReverseCrc32;

public interface FirmwareTransferListener {
    void onTransferUpdate(byte[] transferredBytes, int offset, int bytesTransferred, long totalTransferredBytes);

    void onTransferComplete(ReverseCrc32 checksum);

    void onTransferError(FirmwareTransferErrorEvent event);

    void continueTransfer();
}
