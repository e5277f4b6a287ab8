// Stand-in for the Play services parcel com.google.android.gms.location.LocationRequest: the fields that the app's ParcelableCreatorByType decodes, written back in the same field ids.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import unnamed.ParcelableCreatorByType;
import unnamed.PlatformCompat;

public class LocationRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationRequest> CREATOR =
            (Parcelable.Creator<LocationRequest>) (Parcelable.Creator) new ParcelableCreatorByType(0);
    /** The priority: 100 asks for the most accurate location, 102 (the default) balances it with power. */
    public int a;
    /** The wanted interval between updates, in ms. */
    public long b;
    /** The shortest interval between updates that the caller takes, in ms. */
    public long c;
    public final boolean d;
    public final long e;
    public final int f;
    public final float g;
    public final long h;
    public final boolean i;

    public LocationRequest(int a, long b, long c, boolean d, long e, int f, float g, long h, boolean i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    /** A request with the defaults that a request without these fields decodes to. */
    public static LocationRequest b() {
        return new LocationRequest(102, 3600000L, 600000L, false, Long.MAX_VALUE, Integer.MAX_VALUE, 0.0f, 0L, false);
    }

    /** Asks for the most accurate location. */
    public LocationRequest e() {
        this.a = 100;
        return this;
    }

    /** Sets the wanted interval between updates. */
    public LocationRequest d(long intervalMs) {
        this.b = intervalMs;
        return this;
    }

    /** Sets the shortest interval between updates that the caller takes. */
    public LocationRequest c(long fastestIntervalMs) {
        this.c = fastestIntervalMs;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = PlatformCompat.beginHeader(dest);
        PlatformCompat.writeInt(dest, 1, this.a);
        PlatformCompat.writeLong(dest, 2, this.b);
        PlatformCompat.writeLong(dest, 3, this.c);
        PlatformCompat.writeBoolean(dest, 4, this.d);
        PlatformCompat.writeLong(dest, 5, this.e);
        PlatformCompat.writeInt(dest, 6, this.f);
        PlatformCompat.writeFloat(dest, 7, this.g);
        PlatformCompat.writeLong(dest, 8, this.h);
        PlatformCompat.writeBoolean(dest, 9, this.i);
        PlatformCompat.finishHeader(dest, start);
    }
}
