// Stand-in for the Play services parcel com.google.android.gms.location.LocationSettingsConfiguration: the fields that the app's ParcelableCreatorByType decodes, written back in the same field ids.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import unnamed.ParcelableCreatorByType;
import unnamed.PlatformCompat;

public class LocationSettingsConfiguration extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationSettingsConfiguration> CREATOR =
            (Parcelable.Creator<LocationSettingsConfiguration>) (Parcelable.Creator) new ParcelableCreatorByType(3);
    public final String a;
    public final String b;
    public final String c;

    public LocationSettingsConfiguration(String a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = PlatformCompat.beginHeader(dest);
        PlatformCompat.writeString(dest, 5, this.a);
        PlatformCompat.writeString(dest, 1, this.b);
        PlatformCompat.writeString(dest, 2, this.c);
        PlatformCompat.finishHeader(dest, start);
    }
}
