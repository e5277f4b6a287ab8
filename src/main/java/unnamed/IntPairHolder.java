/*
 * Carries two ints through a parcel, writing first and then second as plain ints with no header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Two ints. PhenotypeParcelCreator(18) reads it back in the order writeToParcel writes it. */
public final class IntPairHolder implements Parcelable {
    public static final Parcelable.Creator<IntPairHolder> CREATOR =
            (Parcelable.Creator<IntPairHolder>) (Parcelable.Creator) new PhenotypeParcelCreator(18);

    public final int first;
    public final int second;

    public IntPairHolder(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(first);
        dest.writeInt(second);
    }
}
