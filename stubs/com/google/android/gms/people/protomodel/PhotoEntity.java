// Stand-in for the Play services people model: the Photo entity that the app's ParcelCreator2 decodes, written back in the same field ids.
package com.google.android.gms.people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelCreator2;
import unnamed.PlatformCompat;

public class PhotoEntity extends AbstractSafeParcelable implements Photo {
    public static final Parcelable.Creator<PhotoEntity> CREATOR =
            (Parcelable.Creator<PhotoEntity>) (Parcelable.Creator) new ParcelCreator2(19);

    public final PersonFieldMetadataEntity a;
    public final String b;

    public PhotoEntity(PersonFieldMetadataEntity a, String b) {
        this.a = a;
        this.b = b;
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
    public final void writeToParcel(Parcel out, int flags) {
        int pos = PlatformCompat.beginHeader(out);
        PlatformCompat.writeParcelable(out, 2, this.a, flags);
        PlatformCompat.writeString(out, 3, this.b);
        PlatformCompat.finishHeader(out, pos);
    }
}
