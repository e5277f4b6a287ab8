// Stand-in for the Play services parcel com.google.android.gms.measurement.internal.ConditionalUserPropertyParcel: the fields that the app's ParcelCreator2 decodes, written back in the same field ids.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import unnamed.ParcelCreator2;
import unnamed.PlatformCompat;

public class ConditionalUserPropertyParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConditionalUserPropertyParcel> CREATOR =
            (Parcelable.Creator<ConditionalUserPropertyParcel>) (Parcelable.Creator) new ParcelCreator2(1);
    public final String a;
    public final String b;
    public final UserAttributeParcel c;
    public final long d;
    public final boolean e;
    public final String f;
    public final EventParcel g;
    public final long h;
    public final EventParcel i;
    public final long j;
    public final EventParcel k;

    public ConditionalUserPropertyParcel(String a, String b, UserAttributeParcel c, long d, boolean e, String f, EventParcel g, long h, EventParcel i, long j, EventParcel k) {
        this.a = a;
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
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = PlatformCompat.beginHeader(dest);
        PlatformCompat.writeString(dest, 2, this.a);
        PlatformCompat.writeString(dest, 3, this.b);
        PlatformCompat.writeParcelable(dest, 4, this.c, flags);
        PlatformCompat.writeLong(dest, 5, this.d);
        PlatformCompat.writeBoolean(dest, 6, this.e);
        PlatformCompat.writeString(dest, 7, this.f);
        PlatformCompat.writeParcelable(dest, 8, this.g, flags);
        PlatformCompat.writeLong(dest, 9, this.h);
        PlatformCompat.writeParcelable(dest, 10, this.i, flags);
        PlatformCompat.writeLong(dest, 11, this.j);
        PlatformCompat.writeParcelable(dest, 12, this.k, flags);
        PlatformCompat.finishHeader(dest, start);
    }
}
