// Stand-in for the Play services parcel com.google.android.gms.measurement.api.internal.InitializationParams: the fields that the app's ParcelableCreatorByType decodes, written back in the same field ids.
package com.google.android.gms.measurement.api.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import unnamed.ParcelableCreatorByType;
import unnamed.PlatformCompat;

public class InitializationParams extends AbstractSafeParcelable {
    public static final Parcelable.Creator<InitializationParams> CREATOR =
            (Parcelable.Creator<InitializationParams>) (Parcelable.Creator) new ParcelableCreatorByType(20);
    public final long a;
    public final long b;
    public final boolean c;
    public final String d;
    public final String e;
    public final String f;
    public final Bundle g;
    public final String h;

    public InitializationParams(long a, long b, boolean c, String d, String e, String f, Bundle g, String h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = PlatformCompat.beginHeader(dest);
        PlatformCompat.writeLong(dest, 1, this.a);
        PlatformCompat.writeLong(dest, 2, this.b);
        PlatformCompat.writeBoolean(dest, 3, this.c);
        PlatformCompat.writeString(dest, 4, this.d);
        PlatformCompat.writeString(dest, 5, this.e);
        PlatformCompat.writeString(dest, 6, this.f);
        PlatformCompat.writeBundle(dest, 7, this.g);
        PlatformCompat.writeString(dest, 8, this.h);
        PlatformCompat.finishHeader(dest, start);
    }
}
