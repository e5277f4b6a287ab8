package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Two ints, the layout that any unlisted creator type also reads. PhenotypeParcelCreator(20) reads it back in the order writeToParcel writes it. */
public final class IntPair implements Parcelable {
    public static final Parcelable.Creator<IntPair> CREATOR =
            (Parcelable.Creator<IntPair>) (Parcelable.Creator) new PhenotypeParcelCreator(20);

    public final int first;
    public final int second;

    public IntPair(int first, int second) {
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
