// Stand-in for Play services' LogAuditRecordsRequest: audit records of one component, sent to the audit service.
package com.google.android.gms.audit;

import android.os.Parcel;
import android.os.Parcelable;

public final class LogAuditRecordsRequest implements Parcelable {
    public static final Parcelable.Creator<LogAuditRecordsRequest> CREATOR = new Parcelable.Creator<LogAuditRecordsRequest>() {
        @Override
        public LogAuditRecordsRequest createFromParcel(Parcel in) {
            int type = in.readInt();
            int componentId = in.readInt();
            String accountName = in.readString();
            byte[][] records = readArrays(in);
            byte[][] traceIds = readArrays(in);
            return new LogAuditRecordsRequest(type, componentId, accountName, records, traceIds, in.createByteArray());
        }

        @Override
        public LogAuditRecordsRequest[] newArray(int size) {
            return new LogAuditRecordsRequest[size];
        }
    };

    public final int type;
    public final int componentId;
    public final String accountName;
    public final byte[][] records;
    public final byte[][] traceIds;
    public final byte[] payload;

    public LogAuditRecordsRequest(int type, int componentId, String accountName, byte[][] records, byte[][] traceIds, byte[] payload) {
        this.type = type;
        this.componentId = componentId;
        this.accountName = accountName;
        this.records = records;
        this.traceIds = traceIds;
        this.payload = payload;
    }

    private static byte[][] readArrays(Parcel in) {
        int n = in.readInt();
        if (n < 0) {
            return null;
        }
        byte[][] arrays = new byte[n][];
        for (int i = 0; i < n; i++) {
            arrays[i] = in.createByteArray();
        }
        return arrays;
    }

    private static void writeArrays(Parcel out, byte[][] arrays) {
        out.writeInt(arrays == null ? -1 : arrays.length);
        if (arrays != null) {
            for (byte[] array : arrays) {
                out.writeByteArray(array);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.type);
        out.writeInt(this.componentId);
        out.writeString(this.accountName);
        writeArrays(out, this.records);
        writeArrays(out, this.traceIds);
        out.writeByteArray(this.payload);
    }
}
