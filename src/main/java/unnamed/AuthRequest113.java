/*
 * Parcels the single ID token of call 113, and that one string is the whole parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The arguments of auth service call 113: for the user of idToken. */
public final class AuthRequest113 implements Parcelable {
  public static final Parcelable.Creator<AuthRequest113> CREATOR = new Parcelable.Creator<AuthRequest113>() {
    @Override
    public AuthRequest113 createFromParcel(Parcel in) {
      AuthRequest113 value = new AuthRequest113();
      // A null token stays null, since readString returns what writeString stored.
      value.idToken = in.readString();
      return value;
    }

    @Override
    public AuthRequest113[] newArray(int size) {
      return new AuthRequest113[size];
    }
  };

  public String idToken;

  @Override
  public int describeContents() {
    // Zero, because there are no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(idToken);
  }
}
