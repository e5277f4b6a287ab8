// Stand-in for the Play services parcel com.google.android.gms.location.internal.LocationRequestInternal: the fields that the app's ParcelableCreatorByType decodes, written back in the same field ids.
package com.google.android.gms.location.internal;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.location.LocationRequest;
import java.util.List;
import unnamed.ParcelableCreatorByType;
import unnamed.PlatformCompat;

public class LocationRequestInternal extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationRequestInternal> CREATOR =
            (Parcelable.Creator<LocationRequestInternal>) (Parcelable.Creator) new ParcelableCreatorByType(11);
    public static final List<ClientIdentity> a = java.util.Collections.emptyList();

    public final LocationRequest b;
    public final List<ClientIdentity> c;
    public final String d;
    public final boolean e;
    public final boolean f;
    public final boolean g;
    public final String h;
    public final boolean i;
    public final boolean j;
    public final String k;
    public final long l;

    public LocationRequestInternal(LocationRequest b, List<ClientIdentity> c, String d, boolean e, boolean f, boolean g, String h, boolean i, boolean j, String k, long l) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = PlatformCompat.beginHeader(dest);
        PlatformCompat.writeParcelable(dest, 1, this.b, flags);
        PlatformCompat.writeParcelableList(dest, 5, this.c);
        PlatformCompat.writeString(dest, 6, this.d);
        PlatformCompat.writeBoolean(dest, 7, this.e);
        PlatformCompat.writeBoolean(dest, 8, this.f);
        PlatformCompat.writeBoolean(dest, 9, this.g);
        PlatformCompat.writeString(dest, 10, this.h);
        PlatformCompat.writeBoolean(dest, 11, this.i);
        PlatformCompat.writeBoolean(dest, 12, this.j);
        PlatformCompat.writeString(dest, 13, this.k);
        PlatformCompat.writeLong(dest, 14, this.l);
        PlatformCompat.finishHeader(dest, start);
    }
}
