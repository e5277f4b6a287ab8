/*
 * Walks the raw advertisement one structure at a time and passes each service-UUID structure to
 * parseServiceUuids. The UUID size comes from the structure's type: 2, 4 or 16 bytes. Every other
 * type is skipped by its length. All UUIDs go into one list shared across the walk. A read past
 * the array's end turns the whole parse into null rather than a partial result.
 */
package io.intrepid.bose_bmap.service.os_compat;

import android.os.ParcelUuid;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The service UUIDs of a BLE advertisement, read from the raw scan record on every OS version.
 * The record is a list of structures: a length byte (covering type and data), a type byte and
 * the data. A length of 0 ends the record.
 */
public final class ScanRecord {
    /**
     * The partial and complete variant of each size are parsed the same way.
     */
    private static final int DATA_TYPE_SERVICE_UUIDS_16_BIT_PARTIAL = 0x02;
    private static final int DATA_TYPE_SERVICE_UUIDS_16_BIT_COMPLETE = 0x03;
    private static final int DATA_TYPE_SERVICE_UUIDS_32_BIT_PARTIAL = 0x04;
    private static final int DATA_TYPE_SERVICE_UUIDS_32_BIT_COMPLETE = 0x05;
    private static final int DATA_TYPE_SERVICE_UUIDS_128_BIT_PARTIAL = 0x06;
    private static final int DATA_TYPE_SERVICE_UUIDS_128_BIT_COMPLETE = 0x07;

    /**
     * 16- and 32-bit UUIDs stand for 0000xxxx-0000-1000-8000-00805F9B34FB.
     */
    private static final long BASE_UUID_LEAST_SIG_BITS = 0x800000805F9B34FBL;
    /**
     * This is ORed with the short UUID shifted left by 32 bits. For example, 0x180D gives the high
     * half 0x0000180D00001000, which is 0000180d-0000-1000.
     */
    private static final long BASE_UUID_MOST_SIG_BITS = 0x0000000000001000L;

    /**
     * Null rather than empty when nothing was found.
     */
    private final List<ParcelUuid> serviceUuids;

    private ScanRecord(List<ParcelUuid> serviceUuids) {
        this.serviceUuids = serviceUuids;
    }

    /**
     * Null when no service UUID was advertised.
     */
    public List<ParcelUuid> getServiceUuids() {
        return serviceUuids;
    }

    /**
     * Null for a null or malformed record.
     */
    public static ScanRecord parseFromBytes(byte[] scanRecord) {
        if (scanRecord == null) {
            return null;
        }
        List<ParcelUuid> serviceUuids = new ArrayList<>();
        int currentPos = 0;
        try {
            while (currentPos < scanRecord.length) {
                // The & 0xFF reads the byte unsigned, so lengths from 128 to 255 do not turn
                // negative.
                int length = scanRecord[currentPos++] & 0xFF;
                if (length == 0) {
                    break;
                }
                // The length also covers the type byte. For example, a length of 3 with type 0x03
                // carries one 16-bit UUID.
                int dataLength = length - 1;
                // When the length byte is the array's last byte, this read throws and the parse
                // gives null.
                int fieldType = scanRecord[currentPos++] & 0xFF;
                switch (fieldType) {
                    case DATA_TYPE_SERVICE_UUIDS_16_BIT_PARTIAL:
                    case DATA_TYPE_SERVICE_UUIDS_16_BIT_COMPLETE:
                        parseServiceUuids(scanRecord, currentPos, dataLength, 2, serviceUuids);
                        break;
                    case DATA_TYPE_SERVICE_UUIDS_32_BIT_PARTIAL:
                    case DATA_TYPE_SERVICE_UUIDS_32_BIT_COMPLETE:
                        parseServiceUuids(scanRecord, currentPos, dataLength, 4, serviceUuids);
                        break;
                    case DATA_TYPE_SERVICE_UUIDS_128_BIT_PARTIAL:
                    case DATA_TYPE_SERVICE_UUIDS_128_BIT_COMPLETE:
                        parseServiceUuids(scanRecord, currentPos, dataLength, 16, serviceUuids);
                        break;
                    default:
                        break;
                }
                // The position advances by the declared length whether or not the structure was
                // parsed, so parseServiceUuids never has to report how far it read.
                currentPos += dataLength;
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            // Only reads throw. A structure of any other type whose length runs past the end just
            // ends the loop, but a UUID structure that does so throws and gives null.
            return null;
        }
        return new ScanRecord(serviceUuids.isEmpty() ? null : serviceUuids);
    }

    /**
     * UUIDs in advertisements are little-endian.
     */
    private static void parseServiceUuids(byte[] scanRecord, int position, int dataLength, int uuidLength,
                                          List<ParcelUuid> serviceUuids) {
        // Bytes left over that are fewer than one UUID are ignored. For example, 5 data bytes of
        // 16-bit UUIDs give two UUIDs and drop one byte.
        while (dataLength >= uuidLength) {
            if (uuidLength == 16) {
                long lsb = 0;
                long msb = 0;
                for (int i = 0; i < 8; i++) {
                    // Byte i of the field lands at bits 8*i, so the first byte becomes the lowest
                    // byte of the UUID's low half and byte 8 the lowest of its high half.
                    lsb |= (scanRecord[position + i] & 0xFFL) << (8 * i);
                    msb |= (scanRecord[position + 8 + i] & 0xFFL) << (8 * i);
                }
                serviceUuids.add(new ParcelUuid(new UUID(msb, lsb)));
            } else {
                long shortUuid = 0;
                for (int i = 0; i < uuidLength; i++) {
                    // For example, the bytes 0x0D, 0x18 give 0x180D.
                    shortUuid |= (scanRecord[position + i] & 0xFFL) << (8 * i);
                }
                serviceUuids.add(new ParcelUuid(
                        new UUID(BASE_UUID_MOST_SIG_BITS | (shortUuid << 32), BASE_UUID_LEAST_SIG_BITS)));
            }
            // Both counters move together, so the loop ends once fewer than uuidLength bytes
            // remain.
            position += uuidLength;
            dataLength -= uuidLength;
        }
    }
}
