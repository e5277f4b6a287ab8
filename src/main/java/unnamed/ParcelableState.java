package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Abstract Parcelable state class whose describeContents returns 0 and whose writeToParcel writes nothing.
 */
public abstract class ParcelableState implements Parcelable {
    public abstract void setRange(int start, int end);

    public abstract void setLimit(int limit);

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Nothing is written, so no field survives parceling. describeContents returns 0 because no
     * file descriptors are included.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
