/*
 * Records the state of a firmware transfer at the moment it failed: the caught exception plus byte
 * indexes, counts and buffer sizes and positions. It implements PublicBmapEvent directly and does
 * not extend BaseExternalEvent as the other firmware events here do. Every value is given to the
 * constructor, and only getters and toString read it.
 */
package io.intrepid.bose_bmap.event.external.firmware;

import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

public class FirmwareTransferErrorEvent implements PublicBmapEvent {

    /**
     * None of these fields is final, but no method other than the constructor assigns them, so
     * each event keeps the snapshot it was built with.
     */
    private Exception exception;
    private int size;
    private int startingByteIndex;
    private int currentByteIndex;
    private int remainingNumberOfBytes;
    private int updateByteBufferSize;
    private int updateByteBufferPos;
    private int reverseCrc32Size;
    private int reverseCrc32Pos;

    /**
     * Each argument is stored unchanged. Eight of the nine parameters are ints, so swapping two of
     * them in a call still compiles and quietly mislabels the values; keep call sites in this
     * exact order.
     */
    public FirmwareTransferErrorEvent(Exception exception,
                                      int size,
                                      int startingByteIndex,
                                      int currentByteIndex,
                                      int remainingNumberOfBytes,
                                      int updateByteBufferSize,
                                      int updateByteBufferPos,
                                      int reverseCrc32Size,
                                      int reverseCrc32Pos) {
        this.exception = exception;
        this.size = size;
        this.startingByteIndex = startingByteIndex;
        this.currentByteIndex = currentByteIndex;
        this.remainingNumberOfBytes = remainingNumberOfBytes;
        this.updateByteBufferSize = updateByteBufferSize;
        this.updateByteBufferPos = updateByteBufferPos;
        this.reverseCrc32Size = reverseCrc32Size;
        this.reverseCrc32Pos = reverseCrc32Pos;
    }

    public int getCurrentByteIndex() {
        return currentByteIndex;
    }

    public Exception getException() {
        return exception;
    }

    public int getRemainingNumberOfBytes() {
        return remainingNumberOfBytes;
    }

    public int getReverseCrc32Pos() {
        return reverseCrc32Pos;
    }

    public int getReverseCrc32Size() {
        return reverseCrc32Size;
    }

    public int getSize() {
        return size;
    }

    public int getStartingByteIndex() {
        return startingByteIndex;
    }

    public int getUpdateByteBufferPos() {
        return updateByteBufferPos;
    }

    public int getUpdateByteBufferSize() {
        return updateByteBufferSize;
    }

    @Override
    public String toString() {
        // The first line is fixed text, and the stored exception is not printed. Callers who need
        // its type or message must use getException. Each counter follows on its own line as name
        // and value.
        return "FirmwareTransferError: BufferUnderflowException\n" +
                "size: " + size + "\n" +
                "startingByteIndex: " + startingByteIndex + "\n" +
                "currentByteIndex: " + currentByteIndex + "\n" +
                "remainingNumberOfBytes: " + remainingNumberOfBytes + "\n" +
                "updateByteBufferSize: " + updateByteBufferSize + "\n" +
                "updateByteBufferPos: " + updateByteBufferPos + "\n" +
                "reverseCrc32Size: " + reverseCrc32Size + "\n" +
                "reverseCrc32Pos: " + reverseCrc32Pos;

    }

}
