/*
 * Value entity pairing PersonFieldMetadataEntity a with a Long b, implementing Birthday. Equality
 * and hashing use the interface accessors, writing uses safe-parcel ids 2 and 3, and CREATOR is
 * ParcelCreator2 selector 11.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

import unnamed.EqualityUtil;
import unnamed.ParcelCreator2;
import unnamed.PlatformCompat;

public class BirthdayEntity extends AbstractSafeParcelable implements Birthday {
    public static final Parcelable.Creator<BirthdayEntity> CREATOR =
            (Parcelable.Creator<BirthdayEntity>) (Parcelable.Creator) new ParcelCreator2(11);

    public final Long b;

    public final PersonFieldMetadataEntity a;

    @Override
    public final boolean equals(Object object) {
        // Accepts any Birthday implementation, not just this class, and null fails this test.
        if (!(object instanceof Birthday)) {
            return false;
        } else if (this == object) {
            return true;
        } else {
            Birthday rhs = (Birthday) object;
            // Both accessors must match; a null b equals only another null b.
            return EqualityUtil.equal(this.a(), rhs.a()) &&
                    EqualityUtil.equal(this.b(), rhs.b());
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same two accessors equals compares, which keeps equal objects at equal
        // hashes.
        return Arrays.hashCode(new Object[] { this.a(), this.b() });
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int pos = PlatformCompat.beginHeader(out);
        // The metadata goes under id 2 with the caller's flags, and the Long goes under id 3.
        PlatformCompat.writeParcelable(out, 2, this.a, flags);
        PlatformCompat.writeLongObject(out, 3, this.b);
        PlatformCompat.finishHeader(out, pos);
    }

    public BirthdayEntity(PersonFieldMetadataEntity metadata, Long date) {
        this.a = metadata;
        this.b = date;
    }
    @Override
    public final PersonFieldMetadata a() {
        return this.a;
    }

    @Override
    public final Long b() {
        return this.b;
    }
}
