// Stand-in for the Play services parcel com.google.android.gms.location.LocationSettingsResult: the fields that the app's ParcelableCreatorByType decodes, written back in the same field ids.
package com.google.android.gms.location;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import unnamed.ParcelableCreatorByType;
import unnamed.PlatformCompat;

public class LocationSettingsResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationSettingsResult> CREATOR =
            (Parcelable.Creator<LocationSettingsResult>) (Parcelable.Creator) new ParcelableCreatorByType(5);
    public final Status a;
    public final LocationSettingsStates b;

    public LocationSettingsResult(Status a, LocationSettingsStates b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = PlatformCompat.beginHeader(dest);
        PlatformCompat.writeParcelable(dest, 1, this.a, flags);
        PlatformCompat.writeParcelable(dest, 2, this.b, flags);
        PlatformCompat.finishHeader(dest, start);
    }
}
