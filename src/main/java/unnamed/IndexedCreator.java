/*
 * Rebuilds BackStackState objects from a parcel and sizes arrays of them; any kind other than 2
 * makes both methods throw IllegalArgumentException, so a creator built with another kind fails on
 * its first use.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The parcel creator of BackStackState (kind 2); the kind picks the class it reads. */
final class IndexedCreator implements Parcelable.Creator<Object> {
    private final int kind;

    IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 2) {
            return new BackStackState(parcel);
        }
        throw new IllegalArgumentException("No parcelable class of kind " + kind);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 2) {
            return new BackStackState[size];
        }
        throw new IllegalArgumentException("No parcelable class of kind " + kind);
    }
}
