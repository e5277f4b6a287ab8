package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelled record of named values. TypedParcelCreator makes an empty one and fills it with
 * readFromParcel; writeToParcel writes the values in the same form.
 */
public abstract class ParcelRecord implements Parcelable {
    public Bundle values = new Bundle();

    public void readFromParcel(Parcel parcel) {
        this.values = parcel.readBundle(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(this.values);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
