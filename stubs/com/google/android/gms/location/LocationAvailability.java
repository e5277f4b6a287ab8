// Stand-in for the Play services parcel com.google.android.gms.location.LocationAvailability: the fields that the app's ParcelableCreatorByType decodes, written back in the same field ids.
package com.google.android.gms.location;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import unnamed.ParcelableCreatorByType;
import unnamed.PlatformCompat;

public class LocationAvailability extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationAvailability> CREATOR =
            (Parcelable.Creator<LocationAvailability>) (Parcelable.Creator) new ParcelableCreatorByType(1);
    public final int a;
    public final int b;
    public final int c;
    public final long d;
    public final NetworkLocationStatus[] e;

    public LocationAvailability(int a, int b, int c, long d, NetworkLocationStatus[] e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = PlatformCompat.beginHeader(dest);
        PlatformCompat.writeInt(dest, 4, this.a);
        PlatformCompat.writeInt(dest, 1, this.b);
        PlatformCompat.writeInt(dest, 2, this.c);
        PlatformCompat.writeLong(dest, 3, this.d);
        PlatformCompat.writeParcelableArray(dest, 5, this.e, flags);
        PlatformCompat.finishHeader(dest, start);
    }
}
