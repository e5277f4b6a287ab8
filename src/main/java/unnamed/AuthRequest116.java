/*
 * Carries one code string across a Parcel. writeToParcel writes it, and CREATOR reads it back into
 * a new instance, with null passing through unchanged.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The arguments of auth service call 116: checks a password reset code. */
public final class AuthRequest116 implements Parcelable {
  public static final Parcelable.Creator<AuthRequest116> CREATOR = new Parcelable.Creator<AuthRequest116>() {
    @Override
    public AuthRequest116 createFromParcel(Parcel in) {
      // The instance starts empty and only code is read, so writeToParcel and this read must stay
      // one string each.
      AuthRequest116 value = new AuthRequest116();
      value.code = in.readString();
      return value;
    }

    @Override
    public AuthRequest116[] newArray(int size) {
      return new AuthRequest116[size];
    }
  };

  public String code;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(code);
  }
}
