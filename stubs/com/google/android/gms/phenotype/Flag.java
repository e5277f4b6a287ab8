// Stand-in for the Play services parcel com.google.android.gms.phenotype.Flag: the fields that the app's PhenotypeParcelCreator decodes, written back in the same field ids.
package com.google.android.gms.phenotype;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import unnamed.PhenotypeParcelCreator;
import unnamed.PlatformCompat;

public class Flag extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Flag> CREATOR =
            (Parcelable.Creator<Flag>) (Parcelable.Creator) new PhenotypeParcelCreator(4);
    public final String a;
    public final long b;
    public final boolean c;
    public final double d;
    public final String e;
    public final byte[] f;
    public final int g;
    public final int h;

    public Flag(String a, long b, boolean c, double d, String e, byte[] f, int g, int h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    public double a() {
        return this.d;
    }

    public long b() {
        return this.b;
    }

    public String c() {
        return this.e;
    }

    public boolean e() {
        return this.c;
    }

    public byte[] f() {
        return this.f;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = PlatformCompat.beginHeader(dest);
        PlatformCompat.writeString(dest, 2, this.a);
        PlatformCompat.writeLong(dest, 3, this.b);
        PlatformCompat.writeBoolean(dest, 4, this.c);
        PlatformCompat.writeDouble(dest, 5, this.d);
        PlatformCompat.writeString(dest, 6, this.e);
        PlatformCompat.writeByteArray(dest, 7, this.f);
        PlatformCompat.writeInt(dest, 8, this.g);
        PlatformCompat.writeInt(dest, 9, this.h);
        PlatformCompat.finishHeader(dest, start);
    }
}
