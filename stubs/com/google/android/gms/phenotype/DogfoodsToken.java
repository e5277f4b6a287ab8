// Stand-in for the Play services parcel com.google.android.gms.phenotype.DogfoodsToken: the fields that the app's PhenotypeParcelCreator decodes, written back in the same field ids.
package com.google.android.gms.phenotype;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import unnamed.PhenotypeParcelCreator;
import unnamed.PlatformCompat;

public class DogfoodsToken extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DogfoodsToken> CREATOR =
            (Parcelable.Creator<DogfoodsToken>) (Parcelable.Creator) new PhenotypeParcelCreator(2);
    public final byte[] a;

    public DogfoodsToken(byte[] a) {
        this.a = a;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = PlatformCompat.beginHeader(dest);
        PlatformCompat.writeByteArray(dest, 2, this.a);
        PlatformCompat.finishHeader(dest, start);
    }
}
