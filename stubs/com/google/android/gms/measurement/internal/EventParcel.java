// Stand-in for the Play services parcel com.google.android.gms.measurement.internal.EventParcel: the fields that the app's ParcelCreator2 decodes, written back in the same field ids.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import unnamed.ParcelCreator2;

public class EventParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EventParcel> CREATOR =
            (Parcelable.Creator<EventParcel>) (Parcelable.Creator) new ParcelCreator2(2);
    public final String a;
    public final EventParams b;
    public final String c;
    public final long d;

    public EventParcel(String a, EventParams b, String c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelCreator2.writeEventParcel(this, dest, flags);
    }
}
