// Stand-in for the Play services parcel com.google.android.gms.location.internal.DeviceOrientationRequestInternal: the fields that the app's ParcelableCreatorByType decodes, written back in the same field ids.
package com.google.android.gms.location.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.location.DeviceOrientationRequest;
import java.util.List;
import unnamed.ParcelableCreatorByType;
import unnamed.PlatformCompat;

public class DeviceOrientationRequestInternal extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DeviceOrientationRequestInternal> CREATOR =
            (Parcelable.Creator<DeviceOrientationRequestInternal>) (Parcelable.Creator) new ParcelableCreatorByType(8);
    public static final List<ClientIdentity> a = java.util.Collections.emptyList();
    public static final DeviceOrientationRequest b = new DeviceOrientationRequest();

    public final DeviceOrientationRequest c;
    public final List<ClientIdentity> d;
    public final String e;

    public DeviceOrientationRequestInternal(DeviceOrientationRequest c, List<ClientIdentity> d, String e) {
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = PlatformCompat.beginHeader(dest);
        PlatformCompat.writeParcelable(dest, 1, this.c, flags);
        PlatformCompat.writeParcelableList(dest, 2, this.d);
        PlatformCompat.writeString(dest, 3, this.e);
        PlatformCompat.finishHeader(dest, start);
    }
}
