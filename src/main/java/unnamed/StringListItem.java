package unnamed;

import android.os.Parcelable;

/** An item of a NamedStringList. */
public interface StringListItem extends Parcelable {
}
