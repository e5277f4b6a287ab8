// Stand-in for the Play services parcel com.google.android.gms.location.internal.DeviceOrientationRequestUpdateData: the fields that the app's ParcelableCreatorByType decodes, written back in the same field ids.
package com.google.android.gms.location.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import unnamed.ParcelableCreatorByType;
import unnamed.PlatformCompat;

public class DeviceOrientationRequestUpdateData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DeviceOrientationRequestUpdateData> CREATOR =
            (Parcelable.Creator<DeviceOrientationRequestUpdateData>) (Parcelable.Creator) new ParcelableCreatorByType(9);
    public final int a;
    public final DeviceOrientationRequestInternal b;
    public final IBinder c;
    public final IBinder d;

    public DeviceOrientationRequestUpdateData(int a, DeviceOrientationRequestInternal b, IBinder c, IBinder d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = PlatformCompat.beginHeader(dest);
        PlatformCompat.writeInt(dest, 1, this.a);
        PlatformCompat.writeParcelable(dest, 2, this.b, flags);
        PlatformCompat.writeStrongBinder(dest, 3, this.c);
        PlatformCompat.writeStrongBinder(dest, 4, this.d);
        PlatformCompat.finishHeader(dest, start);
    }
}
