// Stand-in for the Play services parcel com.google.android.gms.pseudonymous.PseudonymousIdToken: the fields that the app's PhenotypeParcelCreator decodes, written back in the same field ids.
package com.google.android.gms.pseudonymous;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import unnamed.PhenotypeParcelCreator;
import unnamed.PlatformCompat;

public class PseudonymousIdToken extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PseudonymousIdToken> CREATOR =
            (Parcelable.Creator<PseudonymousIdToken>) (Parcelable.Creator) new PhenotypeParcelCreator(8);
    public final String a;

    public PseudonymousIdToken(String a) {
        this.a = a;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = PlatformCompat.beginHeader(dest);
        PlatformCompat.writeString(dest, 2, this.a);
        PlatformCompat.finishHeader(dest, start);
    }
}
