// Stand-in for the Play services parcel com.google.android.gms.mdisync.internal.SyncRequest: the fields that the app's ParcelableCreatorByType decodes, written back in the same field ids.
package com.google.android.gms.mdisync.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.mdisync.SyncOptions;
import unnamed.ParcelableCreatorByType;
import unnamed.PlatformCompat;

public class SyncRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SyncRequest> CREATOR =
            (Parcelable.Creator<SyncRequest>) (Parcelable.Creator) new ParcelableCreatorByType(18);
    public final int a;
    public final byte[] b;
    public final SyncOptions c;

    public SyncRequest(int a, byte[] b, SyncOptions c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = PlatformCompat.beginHeader(dest);
        PlatformCompat.writeInt(dest, 1, this.a);
        PlatformCompat.writeByteArray(dest, 2, this.b);
        PlatformCompat.writeParcelable(dest, 3, this.c, flags);
        PlatformCompat.finishHeader(dest, start);
    }
}
