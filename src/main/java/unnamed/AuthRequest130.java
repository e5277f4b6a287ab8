/*
 * Carries eight values across a Parcel: five strings, then forceResend, timeoutSettings and
 * useEmulator. The two booleans travel as ints and the timeout as a long. writeToParcel and
 * CREATOR handle them in one fixed order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The arguments of auth service call 130: starts a second-factor enrollment; a pending request for the same email is joined unless forceResend. */
public final class AuthRequest130 implements Parcelable {
  public static final Parcelable.Creator<AuthRequest130> CREATOR = new Parcelable.Creator<AuthRequest130>() {
    @Override
    public AuthRequest130 createFromParcel(Parcel in) {
      AuthRequest130 value = new AuthRequest130();
      value.idToken = in.readString();
      value.email = in.readString();
      value.password = in.readString();
      value.appName = in.readString();
      value.platformVersion = in.readString();
      // A Parcel has no boolean slot, so true is written as 1 and false as 0. Any nonzero value
      // reads back as true; for example, 1 gives true and 0 gives false.
      value.forceResend = in.readInt() != 0;
      // The long sits between the two int flags. Reading it as an int would shift useEmulator onto
      // the wrong bytes.
      value.timeoutSettings = in.readLong();
      value.useEmulator = in.readInt() != 0;
      return value;
    }

    @Override
    public AuthRequest130[] newArray(int size) {
      return new AuthRequest130[size];
    }
  };

  public String idToken;
  public String email;
  public String password;
  public String appName;
  public String platformVersion;
  public boolean forceResend;
  public long timeoutSettings;
  public boolean useEmulator;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(idToken);
    dest.writeString(email);
    dest.writeString(password);
    dest.writeString(appName);
    dest.writeString(platformVersion);
    dest.writeInt(forceResend ? 1 : 0);
    dest.writeLong(timeoutSettings);
    dest.writeInt(useEmulator ? 1 : 0);
  }
}
