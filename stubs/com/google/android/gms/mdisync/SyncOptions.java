// Stand-in for the Play services parcel com.google.android.gms.mdisync.SyncOptions: the fields that the app's ParcelableCreatorByType decodes, written back in the same field ids.
package com.google.android.gms.mdisync;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import unnamed.ParcelableCreatorByType;
import unnamed.PlatformCompat;

public class SyncOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SyncOptions> CREATOR =
            (Parcelable.Creator<SyncOptions>) (Parcelable.Creator) new ParcelableCreatorByType(17);


    public SyncOptions() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = PlatformCompat.beginHeader(dest);
        PlatformCompat.finishHeader(dest, start);
    }
}
