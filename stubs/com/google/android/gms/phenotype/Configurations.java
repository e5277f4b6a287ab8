// Stand-in for the Play services parcel com.google.android.gms.phenotype.Configurations: the fields that the app's PhenotypeParcelCreator decodes, written back in the same field ids.
package com.google.android.gms.phenotype;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import unnamed.PhenotypeParcelCreator;
import unnamed.PlatformCompat;

public class Configurations extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Configurations> CREATOR =
            (Parcelable.Creator<Configurations>) (Parcelable.Creator) new PhenotypeParcelCreator(0);
    public final String a;
    public final String c;
    public final Configuration[] d;
    public final boolean e;
    public final byte[] b;
    public final long g;

    public Configurations(String a, String c, Configuration[] d, boolean e, byte[] b, long g) {
        this.a = a;
        this.c = c;
        this.d = d;
        this.e = e;
        this.b = b;
        this.g = g;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = PlatformCompat.beginHeader(dest);
        PlatformCompat.writeString(dest, 2, this.a);
        PlatformCompat.writeString(dest, 3, this.c);
        PlatformCompat.writeParcelableArray(dest, 4, this.d, flags);
        PlatformCompat.writeBoolean(dest, 5, this.e);
        PlatformCompat.writeByteArray(dest, 6, this.b);
        PlatformCompat.writeLong(dest, 7, this.g);
        PlatformCompat.finishHeader(dest, start);
    }
}
