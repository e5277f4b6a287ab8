// Stand-in for Play services' ResolveAccountResponse: the service's answer to a ResolveAccountRequest.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

/**
 * Parcels only the connection result behind a 0/1 flag; the library class also carries an account
 * accessor binder and sign-in flags.
 */
public final class ResolveAccountResponse implements Parcelable {
    public static final Parcelable.Creator<ResolveAccountResponse> CREATOR = new Parcelable.Creator<ResolveAccountResponse>() {
        @Override
        public ResolveAccountResponse createFromParcel(Parcel in) {
            return new ResolveAccountResponse(in.readInt() != 0 ? ConnectionResult.CREATOR.createFromParcel(in) : null);
        }

        @Override
        public ResolveAccountResponse[] newArray(int size) {
            return new ResolveAccountResponse[size];
        }
    };

    public final ConnectionResult connectionResult;

    public ResolveAccountResponse(ConnectionResult connectionResult) {
        this.connectionResult = connectionResult;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.connectionResult != null ? 1 : 0);
        if (this.connectionResult != null) {
            this.connectionResult.writeToParcel(out, flags);
        }
    }
}
