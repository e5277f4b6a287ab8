// Stand-in for the Play services parcel com.google.android.gms.phenotype.Configuration: the fields that the app's PhenotypeParcelCreator decodes, written back in the same field ids.
package com.google.android.gms.phenotype;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import unnamed.PhenotypeParcelCreator;
import unnamed.PlatformCompat;

public class Configuration extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Configuration> CREATOR =
            (Parcelable.Creator<Configuration>) (Parcelable.Creator) new PhenotypeParcelCreator(1);
    public final int a;
    public final Flag[] b;
    public final String[] c;

    public Configuration(int a, Flag[] b, String[] c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = PlatformCompat.beginHeader(dest);
        PlatformCompat.writeInt(dest, 2, this.a);
        PlatformCompat.writeParcelableArray(dest, 3, this.b, flags);
        PlatformCompat.writeStringArray(dest, 4, this.c);
        PlatformCompat.finishHeader(dest, start);
    }
}
