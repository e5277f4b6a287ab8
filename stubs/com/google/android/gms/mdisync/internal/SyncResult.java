// Stand-in for the Play services parcel com.google.android.gms.mdisync.internal.SyncResult: the fields that the app's ParcelableCreatorByType decodes, written back in the same field ids.
package com.google.android.gms.mdisync.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import unnamed.ParcelableCreatorByType;
import unnamed.PlatformCompat;

public class SyncResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SyncResult> CREATOR =
            (Parcelable.Creator<SyncResult>) (Parcelable.Creator) new ParcelableCreatorByType(19);
    public final byte[] a;

    public SyncResult(byte[] a) {
        this.a = a;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = PlatformCompat.beginHeader(dest);
        PlatformCompat.writeByteArray(dest, 1, this.a);
        PlatformCompat.finishHeader(dest, start);
    }
}
