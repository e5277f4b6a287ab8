// Stand-in for the Play services parcel com.google.android.gms.location.internal.LocationRequestUpdateData: the fields that the app's ParcelableCreatorByType decodes, written back in the same field ids.
package com.google.android.gms.location.internal;

import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import unnamed.ParcelableCreatorByType;
import unnamed.PlatformCompat;

public class LocationRequestUpdateData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationRequestUpdateData> CREATOR =
            (Parcelable.Creator<LocationRequestUpdateData>) (Parcelable.Creator) new ParcelableCreatorByType(12);
    public final int a;
    public final LocationRequestInternal b;
    public final IBinder c;
    public final PendingIntent d;
    public final IBinder e;
    public final IBinder f;

    public LocationRequestUpdateData(int a, LocationRequestInternal b, IBinder c, PendingIntent d, IBinder e, IBinder f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = PlatformCompat.beginHeader(dest);
        PlatformCompat.writeInt(dest, 1, this.a);
        PlatformCompat.writeParcelable(dest, 2, this.b, flags);
        PlatformCompat.writeStrongBinder(dest, 3, this.c);
        PlatformCompat.writeParcelable(dest, 4, this.d, flags);
        PlatformCompat.writeStrongBinder(dest, 5, this.e);
        PlatformCompat.writeStrongBinder(dest, 6, this.f);
        PlatformCompat.finishHeader(dest, start);
    }
}
