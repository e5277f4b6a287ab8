package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** A name, an optional value and a list of items. PhenotypeParcelCreator(15) reads it back in the order writeToParcel writes it. */
public final class NamedStringList implements Parcelable {
    public static final Parcelable.Creator<NamedStringList> CREATOR =
            (Parcelable.Creator<NamedStringList>) (Parcelable.Creator) new PhenotypeParcelCreator(15);

    public final String name;
    public final String value;
    public final ArrayList items;

    public NamedStringList(String name, String value, ArrayList items) {
        this.name = name;
        this.value = value;
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // 0 marks a value that follows; 1 marks none.
        if (value != null) {
            dest.writeInt(0);
            dest.writeString(value);
        } else {
            dest.writeInt(1);
        }
        dest.writeList(items);
    }
}
