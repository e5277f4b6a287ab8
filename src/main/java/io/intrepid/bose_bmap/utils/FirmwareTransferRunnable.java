/*
 * Sends a firmware image to a listener one chunk per run, copying every byte into a ReverseCrc32.
 * The constructor first feeds any bytes before startingByteIndex into the CRC, so a resumed
 * transfer still checksums the whole image. Each run reports a chunk and a time estimate, then
 * calls continueTransfer. The run after the last chunk calls onTransferComplete.
 */
package io.intrepid.bose_bmap.utils;

import io.intrepid.bose_bmap.Log;
import io.intrepid.bose_bmap.event.external.firmware.FirmwareTransferErrorEvent;
import io.intrepid.bose_bmap.interfaces.FirmwareTransferListener;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

/**
 * Implementation of Runnable that processes the firmware update data one chunk per run.
 */
public class FirmwareTransferRunnable implements Runnable {

    public static final String TAG = "FW Transfer";

    /**
     * Both chunk sizes are even, so ReverseCrc32, which copies only whole byte pairs, keeps every
     * byte of each full chunk.
     */
    public static final int DEFAULT_BUFFER_SIZE = 128;
    public static final int PUPPET_BUFFER_SIZE = 60;

    private int bufferSize;
    private float transferRate;
    /**
     * Set when the final chunk is read; the next run then reports completion instead of reading.
     */
    private boolean finishedTransferring;
    private int startingByteIndex;
    /**
     * Counts bytes already read from updateByteBuffer; it is not advanced for the final chunk,
     * since the transfer ends there.
     */
    private int currentByteIndex;
    private byte[] updateData;
    private ByteBuffer updateByteBuffer;
    private FirmwareTransferListener firmwareTransferListener;
    private ReverseCrc32 reverseCrc32;

    public FirmwareTransferRunnable(byte[] updateData,
                                    int startingByteIndex,
                                    int bufferSize,
                                    FirmwareTransferListener firmwareTransferListener) {

        super();

        this.bufferSize = bufferSize;
        // Time left is bytes left divided by bufferSize/100, e.g. 1280 bytes left with a 128 byte
        // chunk gives 1280 / 1.28 = 1000.
        transferRate = this.bufferSize / 100f;
        this.updateData = updateData;
        this.startingByteIndex = startingByteIndex;
        this.firmwareTransferListener = firmwareTransferListener;
        this.updateByteBuffer = ByteBuffer.wrap(updateData);
        reverseCrc32 = new ReverseCrc32(updateData.length);
        currentByteIndex = 0;

        // Skip ahead to where we should start transferring
        moveToStartingIndex();
    }

    /**
     * startingByteIndex must not exceed the data length, or the get below throws
     * BufferUnderflowException out of the constructor.
     */
    private void moveToStartingIndex() {
        while (currentByteIndex < startingByteIndex) {
            int bytesToProcess = Math.min(bufferSize, startingByteIndex - currentByteIndex);
            byte[] nextBytes = new byte[bytesToProcess];
            updateByteBuffer.get(nextBytes, 0, bytesToProcess);
            reverseCrc32.addToByteBuffer(bytesToProcess, nextBytes);

            currentByteIndex += bytesToProcess;
        }
    }

    @Override
    public void run() {
        if (finishedTransferring) {
            firmwareTransferListener.onTransferComplete(reverseCrc32);
        } else {
            // Counted before this chunk is read, so the update and the time estimate include the
            // bytes being sent now.
            int bytesLeftToRead = updateData.length - currentByteIndex;

            try {
                byte[] nextBytes;

                // A remainder equal to bufferSize takes the else branch, so it is sent as the
                // final chunk.
                if (bytesLeftToRead > bufferSize) {
                    nextBytes = new byte[bufferSize];
                    updateByteBuffer.get(nextBytes, 0, bufferSize);
                    currentByteIndex += bufferSize;
                } else {
                    finishedTransferring = true;
                    nextBytes = new byte[bytesLeftToRead];
                    updateByteBuffer.get(nextBytes, 0, bytesLeftToRead);
                }

                reverseCrc32.addToByteBuffer(nextBytes.length, nextBytes);

                Log.d(TAG, bytesLeftToRead + " bytes left");

                long timeLeft = Math.round(bytesLeftToRead / transferRate);

                firmwareTransferListener.onTransferUpdate(nextBytes,
                        updateData.length,
                        bytesLeftToRead,
                        timeLeft);

                firmwareTransferListener.continueTransfer();

            } catch (BufferUnderflowException e) {
                FirmwareTransferErrorEvent transferErrorEvent =
                        new FirmwareTransferErrorEvent(
                                e,
                                updateData.length,
                                startingByteIndex,
                                currentByteIndex,
                                bytesLeftToRead,
                                updateByteBuffer.limit(),
                                updateByteBuffer.position(),
                                reverseCrc32.getBufferSize(),
                                reverseCrc32.getBufferPosition());

                firmwareTransferListener.onTransferError(transferErrorEvent);
            }
        }
    }
}
