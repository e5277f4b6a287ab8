package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads the parcelable of the kind it was made for; kind 17 is a {@link ResultReceiverParcel}. */
public final class ParcelCreator implements Parcelable.Creator {
    private final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 17) {
            return new ResultReceiverParcel(parcel);
        }
        throw new IllegalArgumentException("No parcelable of kind " + kind);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 17) {
            return new ResultReceiverParcel[size];
        }
        throw new IllegalArgumentException("No parcelable of kind " + kind);
    }
}
