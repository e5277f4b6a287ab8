/*
 * Parcels three strings for call 111, idToken, email and password, written and read in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The arguments of auth service call 111: links an email and a password to the user of idToken. */
public final class AuthRequest111 implements Parcelable {
  public static final Parcelable.Creator<AuthRequest111> CREATOR = new Parcelable.Creator<AuthRequest111>() {
    @Override
    public AuthRequest111 createFromParcel(Parcel in) {
      AuthRequest111 value = new AuthRequest111();
      // The three reads take strings in the order writeToParcel writes them. Moving one shifts the
      // others without any error.
      value.idToken = in.readString();
      value.email = in.readString();
      value.password = in.readString();
      return value;
    }

    @Override
    public AuthRequest111[] newArray(int size) {
      return new AuthRequest111[size];
    }
  };

  public String idToken;
  public String email;
  public String password;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Any new field has to be added at the same position here and in createFromParcel.
    dest.writeString(idToken);
    dest.writeString(email);
    dest.writeString(password);
  }
}
