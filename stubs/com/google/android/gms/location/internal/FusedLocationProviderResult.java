// Stand-in for the Play services parcel com.google.android.gms.location.internal.FusedLocationProviderResult: the fields that the app's ParcelableCreatorByType decodes, written back in the same field ids.
package com.google.android.gms.location.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import unnamed.ParcelableCreatorByType;
import unnamed.PlatformCompat;

public class FusedLocationProviderResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FusedLocationProviderResult> CREATOR =
            (Parcelable.Creator<FusedLocationProviderResult>) (Parcelable.Creator) new ParcelableCreatorByType(10);
    public final Status a;

    public FusedLocationProviderResult(Status a) {
        this.a = a;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = PlatformCompat.beginHeader(dest);
        PlatformCompat.writeParcelable(dest, 1, this.a, flags);
        PlatformCompat.finishHeader(dest, start);
    }
}
