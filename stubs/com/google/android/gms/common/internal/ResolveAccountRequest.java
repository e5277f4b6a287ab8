// Stand-in for Play services' ResolveAccountRequest: the account that a sign-in asks the service to resolve.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels only the account behind a 0/1 flag; the library class also carries a session id and
 * signed-in account.
 */
public final class ResolveAccountRequest implements Parcelable {
    public static final Parcelable.Creator<ResolveAccountRequest> CREATOR = new Parcelable.Creator<ResolveAccountRequest>() {
        @Override
        public ResolveAccountRequest createFromParcel(Parcel in) {
            return new ResolveAccountRequest(in.readInt() != 0 ? Account.CREATOR.createFromParcel(in) : null);
        }

        @Override
        public ResolveAccountRequest[] newArray(int size) {
            return new ResolveAccountRequest[size];
        }
    };

    public final Account account;

    public ResolveAccountRequest(Account account) {
        this.account = account;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.account != null ? 1 : 0);
        if (this.account != null) {
            this.account.writeToParcel(out, flags);
        }
    }
}
