/*
 * Parcels two strings for call 105, idToken and then provider, and rebuilds them in the same
 * order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The arguments of auth service call 105: sets provider through the password field of the user of idToken. */
public final class AuthRequest105 implements Parcelable {
  public static final Parcelable.Creator<AuthRequest105> CREATOR = new Parcelable.Creator<AuthRequest105>() {
    @Override
    public AuthRequest105 createFromParcel(Parcel in) {
      AuthRequest105 value = new AuthRequest105();
      value.idToken = in.readString();
      // provider is the second string. Both sides must keep idToken first, or the two values swap
      // without any error.
      value.provider = in.readString();
      return value;
    }

    @Override
    public AuthRequest105[] newArray(int size) {
      return new AuthRequest105[size];
    }
  };

  public String idToken;
  public String provider;

  @Override
  public int describeContents() {
    // Zero, because there are no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(idToken);
    dest.writeString(provider);
  }
}
