/*
 * Passes calls straight to Play services' SafeParcelReader to read objects field by field, and
 * adds a size check with its own message and a lookup of string resources by name. A reader first
 * calls validateObjectHeader to learn where the object ends. It then reads each field's header
 * int, picks the field by getFieldId and reads or skips it. Last it calls ensureAtEnd with that
 * end.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Reads the objects that {@link PlatformCompat} writes: a header with the object's size, then
 * fields that each start with an int holding their id and size. Delegates to Play services'
 * SafeParcelReader.
 */
public final class ParcelReader {
    /**
     * Only static helpers; no instances.
     */
    private ParcelReader() {
    }

    /** Reads the object header; returns the position where the object ends. */
    public static int validateObjectHeader(Parcel parcel) {
        // The returned position bounds the field loop and is the argument later given to
        // ensureAtEnd.
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        // Called after the field loop with the end from validateObjectHeader, to check that the
        // reads stopped at that end.
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    public static int getFieldId(int header) {
        // Takes the id part of a field header int; the header also carries the size, which
        // readSize reads.
        return SafeParcelReader.getFieldId(header);
    }

    public static int readSize(Parcel parcel, int header) {
        return SafeParcelReader.readSize(parcel, header);
    }

    /** Reads the field's size from its header and checks that it is the expected one. */
    public static void ensureSize(Parcel parcel, int header, int required) {
        validateSize(parcel, readSize(parcel, header), required);
    }

    /** Checks a field size that was already read. */
    public static void validateSize(Parcel parcel, int size, int required) {
        // For a field read as 8 bytes where 4 are required, the message reads Expected size 4 got
        // 8 (0x8).
        if (size != required) {
            String hex = Integer.toHexString(size);
            throw new SafeParcelReader.ParseException("Expected size " + required + " got " + size
                    + " (0x" + hex + ")", parcel);
        }
    }

    /**
     * Moves past a field whose id the caller does not handle, as ParcelableSessionItem does for
     * every id but 1.
     */
    public static void skipUnknownField(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    public static Boolean readBooleanObject(Parcel parcel, int header) {
        return SafeParcelReader.readBooleanObject(parcel, header);
    }

    public static int readInt(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static Integer readIntegerObject(Parcel parcel, int header) {
        return SafeParcelReader.readIntegerObject(parcel, header);
    }

    public static long readLong(Parcel parcel, int header) {
        return SafeParcelReader.readLong(parcel, header);
    }

    public static Long readLongObject(Parcel parcel, int header) {
        return SafeParcelReader.readLongObject(parcel, header);
    }

    public static float readFloat(Parcel parcel, int header) {
        return SafeParcelReader.readFloat(parcel, header);
    }

    public static double readDouble(Parcel parcel, int header) {
        return SafeParcelReader.readDouble(parcel, header);
    }

    public static IBinder readIBinder(Parcel parcel, int header) {
        return SafeParcelReader.readIBinder(parcel, header);
    }

    public static String createString(Parcel parcel, int header) {
        // This and the other create methods build a new object from the field's data, as
        // ParcelableSessionItem does for its uid.
        return SafeParcelReader.createString(parcel, header);
    }

    public static Bundle createBundle(Parcel parcel, int header) {
        return SafeParcelReader.createBundle(parcel, header);
    }

    public static byte[] createByteArray(Parcel parcel, int header) {
        return SafeParcelReader.createByteArray(parcel, header);
    }

    public static byte[][] createByteArrayArray(Parcel parcel, int header) {
        return SafeParcelReader.createByteArrayArray(parcel, header);
    }

    public static int[] createIntArray(Parcel parcel, int header) {
        return SafeParcelReader.createIntArray(parcel, header);
    }

    public static String[] createStringArray(Parcel parcel, int header) {
        return SafeParcelReader.createStringArray(parcel, header);
    }

    public static ArrayList<String> createStringList(Parcel parcel, int header) {
        return SafeParcelReader.createStringList(parcel, header);
    }

    public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        // The creator reads the nested object, so it must match what was written under this field.
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static <T> T[] createTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedArray(parcel, header, creator);
    }

    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }

    /** The string resource of that name in the package, or null when there is none. */
    public static String getResourceString(String name, Resources resources, String packageName) {
        // getIdentifier returns 0 when the package has no string of that name, which maps to null
        // here instead of a getString call that would throw.
        int id = resources.getIdentifier(name, "string", packageName);
        return id == 0 ? null : resources.getString(id);
    }
}
