// Stand-in for the Play services parcel com.google.android.gms.mdisync.CallerInfo: the fields that the app's ParcelableCreatorByType decodes, written back in the same field ids.
package com.google.android.gms.mdisync;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import unnamed.ParcelableCreatorByType;
import unnamed.PlatformCompat;

public class CallerInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CallerInfo> CREATOR =
            (Parcelable.Creator<CallerInfo>) (Parcelable.Creator) new ParcelableCreatorByType(16);
    public final String a;
    public final long b;

    public CallerInfo(String a, long b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = PlatformCompat.beginHeader(dest);
        PlatformCompat.writeString(dest, 1, this.a);
        PlatformCompat.writeLong(dest, 2, this.b);
        PlatformCompat.finishHeader(dest, start);
    }
}
