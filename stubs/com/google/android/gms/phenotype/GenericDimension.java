// Stand-in for the Play services parcel com.google.android.gms.phenotype.GenericDimension: the fields that the app's PhenotypeParcelCreator decodes, written back in the same field ids.
package com.google.android.gms.phenotype;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import unnamed.PhenotypeParcelCreator;
import unnamed.PlatformCompat;

public class GenericDimension extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GenericDimension> CREATOR =
            (Parcelable.Creator<GenericDimension>) (Parcelable.Creator) new PhenotypeParcelCreator(7);
    public final int a;
    public final int b;

    public GenericDimension(int a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = PlatformCompat.beginHeader(dest);
        PlatformCompat.writeInt(dest, 1, this.a);
        PlatformCompat.writeInt(dest, 2, this.b);
        PlatformCompat.finishHeader(dest, start);
    }
}
