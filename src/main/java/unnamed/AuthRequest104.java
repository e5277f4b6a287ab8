/*
 * Carries an ID token and a ProfileChange for call 104. The string is parcelled first, then the
 * change as a typed object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The arguments of auth service call 104: updates the profile of the user of idToken with change. */
public final class AuthRequest104 implements Parcelable {
  public static final Parcelable.Creator<AuthRequest104> CREATOR = new Parcelable.Creator<AuthRequest104>() {
    @Override
    public AuthRequest104 createFromParcel(Parcel in) {
      AuthRequest104 value = new AuthRequest104();
      // idToken is read before the change, which is the order writeToParcel uses. Reading the
      // typed object first would misparse both fields.
      value.idToken = in.readString();
      value.change = ParcelHelper.readTypedObject(in, ProfileChange.CREATOR);
      return value;
    }

    @Override
    public AuthRequest104[] newArray(int size) {
      return new AuthRequest104[size];
    }
  };

  public String idToken;
  public ProfileChange change;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(idToken);
    // The nested ProfileChange goes through ParcelHelper so that ProfileChange.CREATOR can rebuild
    // it on read.
    ParcelHelper.writeTypedObject(dest, change);
  }
}
