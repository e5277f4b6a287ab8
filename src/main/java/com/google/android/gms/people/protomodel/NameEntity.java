/*
 * Value entity for a person's name, implementing Name, with one metadata field and six string
 * fields. Accessor letters do not match field letters, so equals and hashCode, which go through
 * the accessors, compare fields by what each accessor returns. Writing uses safe-parcel ids 2 to 7
 * and 17. CREATOR is ParcelCreator2 selector 15.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

import unnamed.EqualityUtil;
import unnamed.ParcelCreator2;
import unnamed.PlatformCompat;

public class NameEntity extends AbstractSafeParcelable implements Name {
    public static final Parcelable.Creator<NameEntity> CREATOR =
            (Parcelable.Creator<NameEntity>) (Parcelable.Creator) new ParcelCreator2(15);

    public final PersonFieldMetadataEntity a;

    public final String b;
    public final String f;
    public final String e;
    public final String d;
    public final String g;
    public final String c;

    @Override
    public final boolean equals(Object object) {
        // Any Name implementation can be equal; null is rejected here.
        if (!(object instanceof Name)) {
            return false;
        } else if (this == object) {
            return true;
        } else {
            Name rhs = (Name) object;

            // Calls all seven accessors, so it covers every field once even though the letters
            // differ.
            return EqualityUtil.equal(this.a(), rhs.a()) &&
                    EqualityUtil.equal(this.b(), rhs.b()) &&
                    EqualityUtil.equal(this.g(), rhs.g()) &&
                    EqualityUtil.equal(this.e(), rhs.e()) &&
                    EqualityUtil.equal(this.c(), rhs.c()) &&
                    EqualityUtil.equal(this.f(), rhs.f()) &&
                    EqualityUtil.equal(this.d(), rhs.d());
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same seven accessors as equals, so equal objects hash equal.
        return Arrays.hashCode(new Object[] { this.a(), this.b(),
                this.g(), this.e(), this.c(),
                this.f(), this.d() });
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int pos = PlatformCompat.beginHeader(out);

        // Id 3 holds b, 4 holds g, 5 holds d, 6 holds e and 7 holds f. Field c jumps to id 17, so
        // a new field needs an id not already used here.
        PlatformCompat.writeParcelable(out, 2, this.a, flags);
        PlatformCompat.writeString(out, 3, this.b);
        PlatformCompat.writeString(out, 4, this.g);
        PlatformCompat.writeString(out, 5, this.d);
        PlatformCompat.writeString(out, 6, this.e);
        PlatformCompat.writeString(out, 7, this.f);
        PlatformCompat.writeString(out, 17, this.c);

        PlatformCompat.finishHeader(out, pos);
    }

    public NameEntity(PersonFieldMetadataEntity metadata,
                      String displayName, String unstructuredName, String middleName,
                      String givenName, String familyName, String phoneticGivenName) {
        // Arguments 2 to 7 go to fields b, c, d, e, f and g in order, but they are read back
        // through the accessors as b(), g(), e(), c(), f() and d().
        this.a = metadata;
        this.b = displayName;
        this.c = unstructuredName;
        this.d = middleName;
        this.e = givenName;
        this.f = familyName;
        this.g = phoneticGivenName;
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
        // Returns field e, the fifth constructor argument.
        return this.e;
    }

    @Override
    public final String d() {
        // Returns field g, the last constructor argument.
        return this.g;
    }

    @Override
    public final String e() {
        // Returns field d, the fourth constructor argument.
        return this.d;
    }

    @Override
    public final String f() {
        return this.f;
    }

    @Override
    public final String g() {
        // Returns field c, the third constructor argument.
        return this.c;
    }
}
