/*
 * Value entity pairing PersonFieldMetadataEntity a with a string b, implementing Email. Equality
 * and hashing use the interface accessors, writing uses safe-parcel ids 2 and 3, and CREATOR is
 * ParcelCreator2 selector 13.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

import unnamed.EqualityUtil;
import unnamed.ParcelCreator2;
import unnamed.PlatformCompat;

public class EmailEntity extends AbstractSafeParcelable implements Email {
    public static final Parcelable.Creator<EmailEntity> CREATOR =
            (Parcelable.Creator<EmailEntity>) (Parcelable.Creator) new ParcelCreator2(13);

    public final String b;

    public final PersonFieldMetadataEntity a;

    @Override
    public final boolean equals(Object object) {
        // Compares against the Email interface, so other implementations can be equal; null fails
        // here.
        if (!(object instanceof Email)) {
            return false;
        } else if (this == object) {
            return true;
        } else {
            Email rhs = (Email) object;

            // Both the metadata and the string must match, and nulls match only nulls.
            return EqualityUtil.equal(this.a(), rhs.a()) &&
                    EqualityUtil.equal(this.b(), rhs.b());
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same accessors that equals compares.
        return Arrays.hashCode(new Object[] { this.a(), this.b() });
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int pos = PlatformCompat.beginHeader(out);

        // The metadata goes under id 2 with the caller's flags, and the string goes under id 3.
        PlatformCompat.writeParcelable(out, 2, this.a, flags);
        PlatformCompat.writeString(out, 3, this.b);

        PlatformCompat.finishHeader(out, pos);
    }

    public EmailEntity(PersonFieldMetadataEntity metadata, String address) {
        this.a = metadata;
        this.b = address;
    }

    @Override
    public final PersonFieldMetadata a() {
        return this.a;
    }

    @Override
    public final String b() {
        return this.b;
    }
}
