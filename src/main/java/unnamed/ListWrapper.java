package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** A list of entries. PhenotypeParcelCreator(16) reads it back in the order writeToParcel writes it. */
public final class ListWrapper implements Parcelable {
    public static final Parcelable.Creator<ListWrapper> CREATOR =
            (Parcelable.Creator<ListWrapper>) (Parcelable.Creator) new PhenotypeParcelCreator(16);

    public final ArrayList entries;

    public ListWrapper(ArrayList entries) {
        this.entries = entries;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(entries);
    }
}
