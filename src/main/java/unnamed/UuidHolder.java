package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.ParcelUuid;

/** A parcel UUID. PhenotypeParcelCreator(19) reads it back in the order writeToParcel writes it. */
public final class UuidHolder implements Parcelable {
    public static final Parcelable.Creator<UuidHolder> CREATOR =
            (Parcelable.Creator<UuidHolder>) (Parcelable.Creator) new PhenotypeParcelCreator(19);

    public final ParcelUuid uuid;

    public UuidHolder(ParcelUuid uuid) {
        this.uuid = uuid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uuid, flags);
    }
}
