package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A flag with the parcelable value that it goes with. PhenotypeParcelCreator(14) reads it back in the order writeToParcel writes it. */
public final class BooleanParcelableHolder implements Parcelable {
    public static final Parcelable.Creator<BooleanParcelableHolder> CREATOR =
            (Parcelable.Creator<BooleanParcelableHolder>) (Parcelable.Creator) new PhenotypeParcelCreator(14);

    public final boolean flag;
    public final Parcelable value;

    public BooleanParcelableHolder(boolean flag, Parcelable value) {
        this.flag = flag;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(flag ? 1 : 0);
        dest.writeParcelable(value, flags);
    }
}
