/*
 * A Parcelable holding a profile change: a display name, a photo URL and a removal flag for each.
 * writeToParcel and CREATOR must use the same field order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A change of profile: a new display name and photo URL, or their removal. */
public final class ProfileChange implements Parcelable {
  public static final Parcelable.Creator<ProfileChange> CREATOR = new Parcelable.Creator<ProfileChange>() {
    @Override
    public ProfileChange createFromParcel(Parcel in) {
      ProfileChange value = new ProfileChange();
      // The read order must match writeToParcel, two strings and then two ints; a different order
      // would mix up the fields.
      value.displayName = in.readString();
      value.photoUrl = in.readString();
      // Any non-zero int reads as true; writeToParcel writes only 1 or 0.
      value.removeDisplayName = in.readInt() != 0;
      value.removePhotoUrl = in.readInt() != 0;
      return value;
    }

    @Override
    public ProfileChange[] newArray(int size) {
      return new ProfileChange[size];
    }
  };

  public String displayName;
  public String photoUrl;
  public boolean removeDisplayName;
  public boolean removePhotoUrl;

  @Override
  public int describeContents() {
    // No file descriptors are written, so there are no special contents to report.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(displayName);
    dest.writeString(photoUrl);
    dest.writeInt(removeDisplayName ? 1 : 0);
    dest.writeInt(removePhotoUrl ? 1 : 0);
  }
}
