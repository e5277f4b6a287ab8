/*
 * Parcels the ID token and email of call 106 as two strings, written and read back in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The arguments of auth service call 106: sets the email of the user of idToken. */
public final class AuthRequest106 implements Parcelable {
  public static final Parcelable.Creator<AuthRequest106> CREATOR = new Parcelable.Creator<AuthRequest106>() {
    @Override
    public AuthRequest106 createFromParcel(Parcel in) {
      AuthRequest106 value = new AuthRequest106();
      value.idToken = in.readString();
      // email comes second, after idToken, just as writeToParcel writes it. Because both are
      // strings, a mismatch would swap them silently.
      value.email = in.readString();
      return value;
    }

    @Override
    public AuthRequest106[] newArray(int size) {
      return new AuthRequest106[size];
    }
  };

  public String idToken;
  public String email;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A null idToken or email stays null through writeString and readString.
    dest.writeString(idToken);
    dest.writeString(email);
  }
}
