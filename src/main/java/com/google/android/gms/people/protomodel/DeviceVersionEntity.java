/*
 * Value entity wrapping one nullable Integer, implementing DeviceVersion. Equality and hashing go
 * through a(), writing uses safe-parcel id 2, and CREATOR is ParcelCreator2 selector 12.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

import unnamed.EqualityUtil;
import unnamed.ParcelCreator2;
import unnamed.PlatformCompat;

public class DeviceVersionEntity extends AbstractSafeParcelable implements DeviceVersion {
    public static final Parcelable.Creator<DeviceVersionEntity> CREATOR =
            (Parcelable.Creator<DeviceVersionEntity>) (Parcelable.Creator) new ParcelCreator2(12);

    public final Integer a;

    @Override
    public final boolean equals(Object object) {
        // Any DeviceVersion can compare equal to this one; null is rejected here.
        if (!(object instanceof DeviceVersion)) {
            return false;
        } else if (this == object) {
            return true;
        } else {
            DeviceVersion rhs = (DeviceVersion) object;

            // The single accessor decides equality, so two instances holding null are equal.
            return EqualityUtil.equal(this.a(), rhs.a());
        }
    }

    @Override
    public final int hashCode() {
        // Wraps the one value in an array so a null value still hashes without throwing.
        return Arrays.hashCode(new Object[] { this.a() });
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int pos = PlatformCompat.beginHeader(out);
        // The Integer is written as an object, so null is passed on rather than unboxed.
        PlatformCompat.writeIntegerObject(out, 2, this.a);
        PlatformCompat.finishHeader(out, pos);
    }

    public DeviceVersionEntity(Integer version) {
        this.a = version;
    }

    @Override
    public final Integer a() {
        return this.a;
    }
}
