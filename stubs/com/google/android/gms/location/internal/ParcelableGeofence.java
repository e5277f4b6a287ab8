// Stand-in for the Play services parcel com.google.android.gms.location.internal.ParcelableGeofence: the fields that the app's ParcelableCreatorByType decodes, written back in the same field ids.
package com.google.android.gms.location.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import unnamed.ParcelableCreatorByType;
import unnamed.PlatformCompat;

public class ParcelableGeofence extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableGeofence> CREATOR =
            (Parcelable.Creator<ParcelableGeofence>) (Parcelable.Creator) new ParcelableCreatorByType(13);
    public final String a;
    public final int b;
    public final short c;
    public final double d;
    public final double e;
    public final float f;
    public final long g;
    public final int h;
    public final int i;

    /**
     * Unlike the Play services ParcelableGeofence, whose constructor rejects a null or over-long
     * request id, a radius not above zero, out-of-range coordinates or no transition type, this
     * stub stores every argument unchecked.
     */
    public ParcelableGeofence(String a, int b, short c, double d, double e, float f, long g, int h, int i) {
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = PlatformCompat.beginHeader(dest);
        PlatformCompat.writeString(dest, 1, this.a);
        PlatformCompat.writeInt(dest, 7, this.b);
        PlatformCompat.writeHeaderTag(dest, 3, 4);
        dest.writeInt(this.c);
        PlatformCompat.writeDouble(dest, 4, this.d);
        PlatformCompat.writeDouble(dest, 5, this.e);
        PlatformCompat.writeFloat(dest, 6, this.f);
        PlatformCompat.writeLong(dest, 2, this.g);
        PlatformCompat.writeInt(dest, 8, this.h);
        PlatformCompat.writeInt(dest, 9, this.i);
        PlatformCompat.finishHeader(dest, start);
    }
}
