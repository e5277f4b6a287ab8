// Stand-in for the Play services parcel com.google.android.gms.maps.model.LatLngBounds: the fields that the app's ParcelableCreatorByType decodes, written back in the same field ids.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import unnamed.ParcelableCreatorByType;
import unnamed.PlatformCompat;

public class LatLngBounds extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LatLngBounds> CREATOR =
            (Parcelable.Creator<LatLngBounds>) (Parcelable.Creator) new ParcelableCreatorByType(14);
    public final LatLng a;
    public final LatLng b;

    public LatLngBounds(LatLng a, LatLng b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = PlatformCompat.beginHeader(dest);
        PlatformCompat.writeParcelable(dest, 2, this.a, flags);
        PlatformCompat.writeParcelable(dest, 3, this.b, flags);
        PlatformCompat.finishHeader(dest, start);
    }
}
