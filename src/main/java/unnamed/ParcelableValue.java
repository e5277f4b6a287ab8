package unnamed;

import android.os.Parcelable;

/** The parcelable value that a BooleanParcelableHolder carries. */
public interface ParcelableValue extends Parcelable {
}
