// Stand-in for the Play services parcel com.google.android.gms.location.NetworkLocationStatus: the fields that the app's ParcelableCreatorByType decodes, written back in the same field ids.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import unnamed.ParcelableCreatorByType;
import unnamed.PlatformCompat;

public class NetworkLocationStatus extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NetworkLocationStatus> CREATOR =
            (Parcelable.Creator<NetworkLocationStatus>) (Parcelable.Creator) new ParcelableCreatorByType(7);
    public final int a;
    public final int b;
    public final long c;
    public final long d;

    public NetworkLocationStatus(int a, int b, long c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = PlatformCompat.beginHeader(dest);
        PlatformCompat.writeInt(dest, 1, this.a);
        PlatformCompat.writeInt(dest, 2, this.b);
        PlatformCompat.writeLong(dest, 3, this.c);
        PlatformCompat.writeLong(dest, 4, this.d);
        PlatformCompat.finishHeader(dest, start);
    }
}
