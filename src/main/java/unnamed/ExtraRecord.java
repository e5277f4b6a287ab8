package unnamed;

import android.os.Parcelable;

/** One extra of a timed record. It parcels as type 19 of TypedParcelCreator. */
public final class ExtraRecord extends ParcelRecord {
    public static final Parcelable.Creator<ExtraRecord> CREATOR =
            (Parcelable.Creator<ExtraRecord>) (Parcelable.Creator) new TypedParcelCreator(19);
}
