// Stand-in for the Play services parcel com.google.android.gms.phenotype.ExperimentTokens: the fields that the app's PhenotypeParcelCreator decodes, written back in the same field ids.
package com.google.android.gms.phenotype;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import unnamed.PhenotypeParcelCreator;
import unnamed.PlatformCompat;

public class ExperimentTokens extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ExperimentTokens> CREATOR =
            (Parcelable.Creator<ExperimentTokens>) (Parcelable.Creator) new PhenotypeParcelCreator(3);
    public final String a;
    public final byte[] b;
    public final byte[][] c;
    public final byte[][] d;
    public final byte[][] e;
    public final byte[][] f;
    public final int[] g;
    public final byte[][] h;
    public final int[] i;

    public ExperimentTokens(String a, byte[] b, byte[][] c, byte[][] d, byte[][] e, byte[][] f, int[] g, byte[][] h, int[] i) {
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
        PlatformCompat.writeString(dest, 2, this.a);
        PlatformCompat.writeByteArray(dest, 3, this.b);
        PlatformCompat.writeByteArrays(dest, 4, this.c);
        PlatformCompat.writeByteArrays(dest, 5, this.d);
        PlatformCompat.writeByteArrays(dest, 6, this.e);
        PlatformCompat.writeByteArrays(dest, 7, this.f);
        PlatformCompat.writeIntArray(dest, 8, this.g);
        PlatformCompat.writeByteArrays(dest, 9, this.h);
        PlatformCompat.writeIntArray(dest, 10, this.i);
        PlatformCompat.finishHeader(dest, start);
    }
}
