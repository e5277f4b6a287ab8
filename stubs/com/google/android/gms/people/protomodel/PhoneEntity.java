// Stand-in for the Play services people model: the Phone entity that the app's ParcelCreator2 decodes, written back in the same field ids.
package com.google.android.gms.people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelCreator2;
import unnamed.PlatformCompat;

public class PhoneEntity extends AbstractSafeParcelable implements Phone {
    public static final Parcelable.Creator<PhoneEntity> CREATOR =
            (Parcelable.Creator<PhoneEntity>) (Parcelable.Creator) new ParcelCreator2(18);

    public final PersonFieldMetadataEntity a;
    public final String b;
    public final String c;

    public PhoneEntity(PersonFieldMetadataEntity a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final PersonFieldMetadata a() {
        return this.a;
    }

    @Override
    public final String b() {
        return this.b;
    }

    @Override
    public final String c() {
        return this.c;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int pos = PlatformCompat.beginHeader(out);
        PlatformCompat.writeParcelable(out, 2, this.a, flags);
        PlatformCompat.writeString(out, 3, this.b);
        PlatformCompat.writeString(out, 4, this.c);
        PlatformCompat.finishHeader(out, pos);
    }
}
