// Stand-in for the Play services parcel com.google.android.gms.location.LocationSettingsStates: the fields that the app's ParcelableCreatorByType decodes, written back in the same field ids.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import unnamed.ParcelableCreatorByType;
import unnamed.PlatformCompat;

public class LocationSettingsStates extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationSettingsStates> CREATOR =
            (Parcelable.Creator<LocationSettingsStates>) (Parcelable.Creator) new ParcelableCreatorByType(6);
    public final boolean a;
    public final boolean b;
    public final boolean c;
    public final boolean d;
    public final boolean e;
    public final boolean f;

    public LocationSettingsStates(boolean a, boolean b, boolean c, boolean d, boolean e, boolean f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = PlatformCompat.beginHeader(dest);
        PlatformCompat.writeBoolean(dest, 1, this.a);
        PlatformCompat.writeBoolean(dest, 2, this.b);
        PlatformCompat.writeBoolean(dest, 3, this.c);
        PlatformCompat.writeBoolean(dest, 4, this.d);
        PlatformCompat.writeBoolean(dest, 5, this.e);
        PlatformCompat.writeBoolean(dest, 6, this.f);
        PlatformCompat.finishHeader(dest, start);
    }
}
