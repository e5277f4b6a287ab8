/*
 * Gathers the payload of a segmented record. The first segment sets the identifier and segment
 * numbers from bytes 0 to 2, and each append adds the bytes after those three to the payload.
 * Whether the record is final is never worked out from the segment numbers; a caller sets it.
 */
package io.intrepid.bose_bmap.model;

import java.util.Arrays;

public class Record {

    private byte recordIdentifier;
    private byte segmentNumber;
    private byte finalSegmentNumber;
    private byte[] data;
    private boolean isFinalRecord;

    /**
     * Needs at least three bytes or indexing throws; for example, {7, 0, 2, 10, 11} gives
     * identifier 7, segment 0, final segment 2 and data {10, 11}.
     */
    public Record(final byte[] record) {
        recordIdentifier = record[0];
        segmentNumber = record[1];
        finalSegmentNumber = record[2];
        data = clipData(record);
    }

    public boolean isFinalRecord() {
        return isFinalRecord;
    }

    private byte[] clipData(final byte[] record) {
        return Arrays.copyOfRange(record, 3, record.length);
    }

    public void append(final byte[] record) {
        byte[] newData = clipData(record);
        // Builds a new array rather than growing in place, with the earlier data first and the new
        // bytes after it.
        byte[] finalResult = new byte[data.length + newData.length];
        System.arraycopy(this.data, 0, finalResult, 0, this.data.length);
        System.arraycopy(newData, 0, finalResult, this.data.length, newData.length);

        data = finalResult;
    }

    public boolean isSameRecordIdentifier(final byte[] record) {
        // Compares only byte 0 and ignores the segment numbers.
        return recordIdentifier == record[0];
    }

    public byte[] getData() {
        return data;
    }


    public void setIsFinalRecord(boolean finalRecord) {
        isFinalRecord = finalRecord;
    }
}
