package unnamed;

import android.os.Parcelable;

/** An entry of an AccountRecord list. */
public interface RecordEntry extends Parcelable {
}
