/*
 * Parcels idToken and password for call 114 as two strings, read back in the order they were
 * written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The arguments of auth service call 114: removes the provider named by password from the user of idToken. */
public final class AuthRequest114 implements Parcelable {
  public static final Parcelable.Creator<AuthRequest114> CREATOR = new Parcelable.Creator<AuthRequest114>() {
    @Override
    public AuthRequest114 createFromParcel(Parcel in) {
      AuthRequest114 value = new AuthRequest114();
      value.idToken = in.readString();
      // password is read second. Both fields are strings, so a change of order on one side swaps
      // them silently.
      value.password = in.readString();
      return value;
    }

    @Override
    public AuthRequest114[] newArray(int size) {
      return new AuthRequest114[size];
    }
  };

  public String idToken;
  public String password;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(idToken);
    // This order, idToken then password, must match createFromParcel.
    dest.writeString(password);
  }
}
