// Stand-in for the Play services parcel com.google.android.gms.maps.model.LatLng: the fields that the app's ParcelableCreatorByType decodes, written back in the same field ids.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import unnamed.ParcelableCreatorByType;
import unnamed.PlatformCompat;

public class LatLng extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LatLng> CREATOR =
            (Parcelable.Creator<LatLng>) (Parcelable.Creator) new ParcelableCreatorByType(15);
    public final double a;
    public final double b;

    public LatLng(double a, double b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = PlatformCompat.beginHeader(dest);
        PlatformCompat.writeDouble(dest, 2, this.a);
        PlatformCompat.writeDouble(dest, 3, this.b);
        PlatformCompat.finishHeader(dest, start);
    }
}
