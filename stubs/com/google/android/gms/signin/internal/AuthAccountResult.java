// Stand-in for the Play services parcel com.google.android.gms.signin.internal.AuthAccountResult: the fields that the app's PhenotypeParcelCreator decodes, written back in the same field ids.
package com.google.android.gms.signin.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import unnamed.PhenotypeParcelCreator;
import unnamed.PlatformCompat;

public class AuthAccountResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AuthAccountResult> CREATOR =
            (Parcelable.Creator<AuthAccountResult>) (Parcelable.Creator) new PhenotypeParcelCreator(9);
    public final int a;
    public final int b;
    public final Intent c;

    public AuthAccountResult(int a, int b, Intent c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = PlatformCompat.beginHeader(dest);
        PlatformCompat.writeInt(dest, 1, this.a);
        PlatformCompat.writeInt(dest, 2, this.b);
        PlatformCompat.writeParcelable(dest, 3, this.c, flags);
        PlatformCompat.finishHeader(dest, start);
    }
}
