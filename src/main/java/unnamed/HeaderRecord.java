package unnamed;

import android.os.Parcelable;

/** The header of a timed record. It parcels as type 17 of TypedParcelCreator. */
public final class HeaderRecord extends ParcelRecord {
    public static final Parcelable.Creator<HeaderRecord> CREATOR =
            (Parcelable.Creator<HeaderRecord>) (Parcelable.Creator) new TypedParcelCreator(17);
}
