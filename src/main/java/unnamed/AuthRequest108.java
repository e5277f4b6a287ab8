/*
 * Parcels an email, a password and a tenant id for call 108 as three strings, read back in the
 * order they were written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The arguments of auth service call 108: signs in with an email and a password. */
public final class AuthRequest108 implements Parcelable {
  public static final Parcelable.Creator<AuthRequest108> CREATOR = new Parcelable.Creator<AuthRequest108>() {
    @Override
    public AuthRequest108 createFromParcel(Parcel in) {
      AuthRequest108 value = new AuthRequest108();
      // Each readString takes the next string in sequence, so email, password and tenantId must
      // keep this order on both sides.
      value.email = in.readString();
      value.password = in.readString();
      value.tenantId = in.readString();
      return value;
    }

    @Override
    public AuthRequest108[] newArray(int size) {
      return new AuthRequest108[size];
    }
  };

  public String email;
  public String password;
  public String tenantId;

  @Override
  public int describeContents() {
    // Zero, because the parcel holds only strings.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(email);
    dest.writeString(password);
    dest.writeString(tenantId);
  }
}
