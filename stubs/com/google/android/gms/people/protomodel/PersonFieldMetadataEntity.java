// Stand-in for the Play services people model: the PersonFieldMetadata entity that the app's ParcelCreator2 decodes, written back in the same field ids.
package com.google.android.gms.people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelCreator2;
import unnamed.PlatformCompat;

public class PersonFieldMetadataEntity extends AbstractSafeParcelable implements PersonFieldMetadata {
    public static final Parcelable.Creator<PersonFieldMetadataEntity> CREATOR =
            (Parcelable.Creator<PersonFieldMetadataEntity>) (Parcelable.Creator) new ParcelCreator2(17);

    public final Integer a;
    public final Boolean b;

    public PersonFieldMetadataEntity(Integer a, Boolean b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final Integer a() {
        return this.a;
    }

    @Override
    public final Boolean b() {
        return this.b;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int pos = PlatformCompat.beginHeader(out);
        PlatformCompat.writeIntegerObject(out, 3, this.a);
        PlatformCompat.writeBooleanObject(out, 4, this.b);
        PlatformCompat.finishHeader(out, pos);
    }
}
