/*
 * Carries email, password and tenantId across a Parcel as three strings. writeToParcel writes
 * them, and CREATOR reads them back in the same order into a new instance.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The arguments of auth service call 121: creates a user with an email and a password. */
public final class AuthRequest121 implements Parcelable {
  public static final Parcelable.Creator<AuthRequest121> CREATOR = new Parcelable.Creator<AuthRequest121>() {
    @Override
    public AuthRequest121 createFromParcel(Parcel in) {
      AuthRequest121 value = new AuthRequest121();
      // The three reads match the three writes one to one. For example, an extra read here would
      // take tenantId's place and leave tenantId with whatever data follows.
      value.email = in.readString();
      value.password = in.readString();
      value.tenantId = in.readString();
      return value;
    }

    @Override
    public AuthRequest121[] newArray(int size) {
      return new AuthRequest121[size];
    }
  };

  public String email;
  public String password;
  public String tenantId;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(email);
    dest.writeString(password);
    dest.writeString(tenantId);
  }
}
