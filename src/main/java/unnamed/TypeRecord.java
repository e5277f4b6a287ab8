package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Names the class of a typed value. It parcels as TypedParcelCreator's default type (any type
 * above 19).
 */
public final class TypeRecord extends ParcelRecord {
    public static final Parcelable.Creator<TypeRecord> CREATOR =
            (Parcelable.Creator<TypeRecord>) (Parcelable.Creator) new TypedParcelCreator(20);

    public String className;

    @Override
    public void readFromParcel(Parcel parcel) {
        this.className = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.className);
    }
}
