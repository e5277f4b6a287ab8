// Stand-in for the Play services parcel com.google.android.gms.location.LocationResult: the fields that the app's ParcelableCreatorByType decodes, written back in the same field ids.
package com.google.android.gms.location;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.List;
import unnamed.ParcelableCreatorByType;
import unnamed.PlatformCompat;

public class LocationResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationResult> CREATOR =
            (Parcelable.Creator<LocationResult>) (Parcelable.Creator) new ParcelableCreatorByType(2);
    public static final List<Location> a = java.util.Collections.emptyList();

    public final List<Location> b;

    public LocationResult(List<Location> b) {
        this.b = b;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = PlatformCompat.beginHeader(dest);
        PlatformCompat.writeParcelableList(dest, 1, this.b);
        PlatformCompat.finishHeader(dest, start);
    }
}
