/*
 * Holds one user attribute for parceling: a name, a timestamp, an origin and a value kept in one
 * of three slots (long d, double g, string e). The first constructor fills every field directly
 * and takes an int type. The second and third constructors fix the type at 2 and choose the slot
 * from the value's runtime class. Writing is handed to ParcelCreator2.writeUserAttributeParcel,
 * and CREATOR is ParcelCreator2 built with selector 3. a() reads the value back as a single
 * Object.
 */
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelCreator2;
import unnamed.Preconditions;
import unnamed.UserAttributeData;

public class UserAttributeParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UserAttributeParcel> CREATOR =
            (Parcelable.Creator<UserAttributeParcel>) (Parcelable.Creator) new ParcelCreator2(3);

    public final String b;
    public final String f;

    public final int a;
    public final Long d;
    public final Double g;
    public final String e;
    public final long c;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        ParcelCreator2.writeUserAttributeParcel(this, out);
    }

    public UserAttributeParcel(int type, String name,
                               long timestamp, Long longValue,
                               Float floatValue, String stringValue,
                               String origin, Double doubleValue) {
        this.a = type;
        this.b = name;
        this.c = timestamp;
        this.d = longValue;

        // Type 1 carries the value as a float; widen it to a double.
        if (type == 1) {
            // A null float stays null rather than throwing on unboxing; 1.5f becomes 1.5.
            this.g = floatValue != null ? floatValue.doubleValue() : null;
        } else {
            // For any type other than 1, floatValue is ignored and the double argument is stored
            // as given.
            this.g = doubleValue;
        }

        this.e = stringValue;
        this.f = origin;
    }

    public UserAttributeParcel(UserAttributeData data) {
        this(data.name, data.timestamp, data.value, data.origin);
    }

    public UserAttributeParcel(String name, long timestamp, Object value, String origin) {
        // The name is checked before any field is assigned, so a rejected name leaves no partly
        // built object.
        Preconditions.checkNotEmpty(name);

        // This path always records type 2, so the float-widening branch of the other constructor
        // never applies to it.
        this.a = 2;
        this.b = name;
        this.c = timestamp;
        this.f = origin;

        // A supported value fills exactly one slot, and null fills none. Only Long, String and
        // Double are accepted, so an Integer 5 or a Float 1.5f reaches the exception instead of
        // being widened.
        if (value == null) {
            this.d = null;
            this.g = null;
            this.e = null;
        } else if (value instanceof Long) {
            this.d = (Long)value;
            this.g = null;
            this.e = null;
        } else if (value instanceof String) {
            this.d = null;
            this.g = null;
            this.e = (String)value;
        } else if (value instanceof Double) {
            this.d = null;
            this.g = (Double)value;
            this.e = null;
        } else {
            throw new IllegalArgumentException("User attribute given of un-supported type");
        }
    }

    /**
     * Checks long, then double, then string. Objects built from a value hold at most one slot, so
     * the order only matters for the first constructor, where several slots can be non-null.
     */
    public final Object a() {
        if (d != null) {
            return this.d;
        } else if (g != null) {
            return this.g;
        } else if (e != null) {
            return this.e;
        } else {
            return null;
        }
    }
}
