// Stand-in for the Play services parcel com.google.android.gms.phenotype.FlagOverrides: the fields that the app's PhenotypeParcelCreator decodes, written back in the same field ids.
package com.google.android.gms.phenotype;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.List;
import unnamed.PhenotypeParcelCreator;
import unnamed.PlatformCompat;

public class FlagOverrides extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FlagOverrides> CREATOR =
            (Parcelable.Creator<FlagOverrides>) (Parcelable.Creator) new PhenotypeParcelCreator(6);
    public final List<FlagOverride> a;

    public FlagOverrides(List<FlagOverride> a) {
        this.a = a;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = PlatformCompat.beginHeader(dest);
        PlatformCompat.writeParcelableList(dest, 2, this.a);
        PlatformCompat.finishHeader(dest, start);
    }
}
