package unnamed;

import android.os.Parcelable;

/** An entry of a ListWrapper. */
public interface ListEntry extends Parcelable {
}
