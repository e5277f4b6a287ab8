/*
 * Carries idToken and value across a Parcel as two strings. writeToParcel writes them and CREATOR
 * reads them back, token first in both, into a new instance.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The arguments of auth service call 120: sets value on the account of the user of idToken. */
public final class AuthRequest120 implements Parcelable {
  public static final Parcelable.Creator<AuthRequest120> CREATOR = new Parcelable.Creator<AuthRequest120>() {
    @Override
    public AuthRequest120 createFromParcel(Parcel in) {
      AuthRequest120 value = new AuthRequest120();
      // Reading value before idToken would swap the two strings, because a Parcel keeps no field
      // names, only order.
      value.idToken = in.readString();
      value.value = in.readString();
      return value;
    }

    @Override
    public AuthRequest120[] newArray(int size) {
      return new AuthRequest120[size];
    }
  };

  public String idToken;
  public String value;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(idToken);
    dest.writeString(value);
  }
}
