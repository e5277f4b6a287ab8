// Stand-in for Play services' Status: the result code (and resolution) of a call to a service.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels code, message and a 0/1 flag with any resolution in plain order, unlike the library
 * class, which writes numbered SafeParcelable fields and also parcels a ConnectionResult.
 */
public final class Status implements Parcelable {
    /** Success. */
    public static final Status a = new Status(0);
    /** The call was cancelled. */
    public static final Status e = new Status(16);

    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            int code = in.readInt();
            String message = in.readString();
            PendingIntent resolution = in.readInt() != 0 ? PendingIntent.CREATOR.createFromParcel(in) : null;
            return new Status(code, message, resolution);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    public final int statusCode;
    /** The same code as statusCode. */
    public final int g;
    public final String message;
    public final PendingIntent i;

    public Status(int statusCode) {
        this(statusCode, null, null);
    }

    public Status(int statusCode, String message, PendingIntent resolution) {
        this.statusCode = statusCode;
        this.g = statusCode;
        this.message = message;
        this.i = resolution;
    }

    /** Whether the failure has a resolution that the user can start. */
    public boolean c() {
        return this.i != null;
    }

    public boolean isSuccess() {
        return this.statusCode <= 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.statusCode);
        out.writeString(this.message);
        out.writeInt(this.i != null ? 1 : 0);
        if (this.i != null) {
            this.i.writeToParcel(out, flags);
        }
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + this.statusCode + ", message=" + this.message + "}";
    }
}
