// Stand-in for the Play services parcel com.google.android.gms.measurement.internal.EventParams: the fields that the app's ParcelCreator2 decodes, written back in the same field ids.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import unnamed.ParcelCreator2;
import unnamed.PlatformCompat;

public class EventParams extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EventParams> CREATOR =
            (Parcelable.Creator<EventParams>) (Parcelable.Creator) new ParcelCreator2(0);
    public final Bundle a;

    public EventParams(Bundle a) {
        this.a = a;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = PlatformCompat.beginHeader(dest);
        PlatformCompat.writeBundle(dest, 2, this.a);
        PlatformCompat.finishHeader(dest, start);
    }
}
