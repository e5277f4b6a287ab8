package unnamed;

import android.os.Parcel;

/**
 * A stored location of a gear (row of ALWAYS_TOGETHER_DATA), under the name that the abilities and
 * the database use; the fields, metadata and parcel form are those of {@link AddressListener}.
 */
public class SavedLocation extends AddressListener {
  public SavedLocation() {
    super();
  }

  public SavedLocation(Parcel in) {
    super(in);
  }
}
