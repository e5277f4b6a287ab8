// Stand-in for the Play services parcel com.google.android.gms.location.LocationSettingsRequest: the fields that the app's ParcelableCreatorByType decodes, written back in the same field ids.
package com.google.android.gms.location;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.List;
import unnamed.ParcelableCreatorByType;
import unnamed.PlatformCompat;

public class LocationSettingsRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationSettingsRequest> CREATOR =
            (Parcelable.Creator<LocationSettingsRequest>) (Parcelable.Creator) new ParcelableCreatorByType(4);
    public final List<LocationRequest> a;
    public final boolean b;
    public final boolean c;
    public final LocationSettingsConfiguration d;

    public LocationSettingsRequest(List<LocationRequest> a, boolean b, boolean c, LocationSettingsConfiguration d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = PlatformCompat.beginHeader(dest);
        PlatformCompat.writeParcelableList(dest, 1, this.a);
        PlatformCompat.writeBoolean(dest, 2, this.b);
        PlatformCompat.writeBoolean(dest, 3, this.c);
        PlatformCompat.writeParcelable(dest, 5, this.d, flags);
        PlatformCompat.finishHeader(dest, start);
    }
}
