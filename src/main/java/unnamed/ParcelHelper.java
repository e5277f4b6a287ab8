package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads and writes the arguments of binder calls: a nullable parcelable goes as a presence flag
 * followed by its content, and a callback as its binder.
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    /** Reads a parcelable written by {@link #writeTypedObject}; null when the flag is 0. */
    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** Same as {@link #readParcelable}. */
    public static <T extends Parcelable> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
        return readParcelable(parcel, creator);
    }

    /** Writes a presence flag, then the parcelable itself when there is one. */
    public static void writeTypedObject(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    /** Writes the callback's binder, or null. */
    public static void writeBinder(Parcel parcel, IInterface callback) {
        parcel.writeStrongBinder(callback == null ? null : callback.asBinder());
    }

    /** Same as {@link #writeBinder}. */
    public static void writeInterface(Parcel parcel, IInterface callback) {
        writeBinder(parcel, callback);
    }
}
