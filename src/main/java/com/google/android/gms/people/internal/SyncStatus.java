/*
 * Parcelable sync result holding a status code, a message and a long timestamp. It writes them as
 * safe-parcel fields 2, 3 and 4, and CREATOR uses ParcelCreator2 selector 9.
 */
package com.google.android.gms.people.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelCreator2;
import unnamed.PlatformCompat;

public class SyncStatus extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SyncStatus> CREATOR =
            (Parcelable.Creator<SyncStatus>) (Parcelable.Creator) new ParcelCreator2(9);

    public final String b;

    public final int a;
    public final long c;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int pos = PlatformCompat.beginHeader(out);

        // Ids start at 2: a is written under 2, b under 3 and c under 4. Keep these ids fixed,
        // since they are the only link between a written value and its field.
        PlatformCompat.writeInt(out, 2, this.a);
        PlatformCompat.writeString(out, 3, this.b);
        PlatformCompat.writeLong(out, 4, this.c);

        PlatformCompat.finishHeader(out, pos);
    }

    public SyncStatus(int statusCode, String message, long timestamp) {
        this.a = statusCode;
        this.b = message;
        this.c = timestamp;
    }
}
