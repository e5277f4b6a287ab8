// Stand-in for the Play services parcel com.google.android.gms.phenotype.FlagOverride: the fields that the app's PhenotypeParcelCreator decodes, written back in the same field ids.
package com.google.android.gms.phenotype;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import unnamed.PhenotypeParcelCreator;
import unnamed.PlatformCompat;

public class FlagOverride extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FlagOverride> CREATOR =
            (Parcelable.Creator<FlagOverride>) (Parcelable.Creator) new PhenotypeParcelCreator(5);
    public final String a;
    public final String b;
    public final Flag c;
    public final boolean d;

    public FlagOverride(String a, String b, Flag c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = PlatformCompat.beginHeader(dest);
        PlatformCompat.writeString(dest, 2, this.a);
        PlatformCompat.writeString(dest, 3, this.b);
        PlatformCompat.writeParcelable(dest, 4, this.c, flags);
        PlatformCompat.writeBoolean(dest, 5, this.d);
        PlatformCompat.finishHeader(dest, start);
    }
}
