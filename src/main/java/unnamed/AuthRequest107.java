/*
 * Parcels three strings for call 107, code, newPassword and tenantId, and createFromParcel
 * rebuilds them in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The arguments of auth service call 107: resets a password with the code sent by email. */
public final class AuthRequest107 implements Parcelable {
  public static final Parcelable.Creator<AuthRequest107> CREATOR = new Parcelable.Creator<AuthRequest107>() {
    @Override
    public AuthRequest107 createFromParcel(Parcel in) {
      AuthRequest107 value = new AuthRequest107();
      value.code = in.readString();
      value.newPassword = in.readString();
      // tenantId is read last. If it was written as null, it reads back as null.
      value.tenantId = in.readString();
      return value;
    }

    @Override
    public AuthRequest107[] newArray(int size) {
      return new AuthRequest107[size];
    }
  };

  public String code;
  public String newPassword;
  public String tenantId;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order must match the read order exactly. With three fields of the same type, a
    // reordering goes unnoticed until a wrong value is used.
    dest.writeString(code);
    dest.writeString(newPassword);
    dest.writeString(tenantId);
  }
}
