// Stand-in for the Play services people model: the SourceStats entity that the app's ParcelCreator2 decodes, written back in the same field ids.
package com.google.android.gms.people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelCreator2;
import unnamed.PlatformCompat;

public class SourceStatsEntity extends AbstractSafeParcelable implements SourceStats {
    public static final Parcelable.Creator<SourceStatsEntity> CREATOR =
            (Parcelable.Creator<SourceStatsEntity>) (Parcelable.Creator) new ParcelCreator2(20);

    public final String a;
    public final Integer b;
    public final Integer c;

    public SourceStatsEntity(String a, Integer b, Integer c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final String a() {
        return this.a;
    }

    @Override
    public final Integer b() {
        return this.b;
    }

    @Override
    public final Integer c() {
        return this.c;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int pos = PlatformCompat.beginHeader(out);
        PlatformCompat.writeString(out, 2, this.a);
        PlatformCompat.writeIntegerObject(out, 3, this.b);
        PlatformCompat.writeIntegerObject(out, 4, this.c);
        PlatformCompat.finishHeader(out, pos);
    }
}
