/*
 * Carries a nested MfaSignInInfo, four strings, forceResend, timeoutSettings and useEmulator
 * across a Parcel. The booleans travel as ints and the timeout as a long. writeToParcel and
 * CREATOR handle the eight values in one fixed order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The arguments of auth service call 133: starts a second-factor sign-in for the session in signInInfo. */
public final class AuthRequest133 implements Parcelable {
  public static final Parcelable.Creator<AuthRequest133> CREATOR = new Parcelable.Creator<AuthRequest133>() {
    @Override
    public AuthRequest133 createFromParcel(Parcel in) {
      AuthRequest133 value = new AuthRequest133();
      // The typed sign-in info comes first, so the strings after it start only where its own data
      // ends.
      value.signInInfo = ParcelHelper.readTypedObject(in, MfaSignInInfo.CREATOR);
      value.email = in.readString();
      value.password = in.readString();
      value.appName = in.readString();
      value.platformVersion = in.readString();
      // The flags are stored as 1 or 0 and read back as true for any nonzero int, so writing
      // forceResend true gives 1 and reads back as true.
      value.forceResend = in.readInt() != 0;
      value.timeoutSettings = in.readLong();
      value.useEmulator = in.readInt() != 0;
      return value;
    }

    @Override
    public AuthRequest133[] newArray(int size) {
      return new AuthRequest133[size];
    }
  };

  public MfaSignInInfo signInInfo;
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
    ParcelHelper.writeTypedObject(dest, signInInfo);
    dest.writeString(email);
    dest.writeString(password);
    dest.writeString(appName);
    dest.writeString(platformVersion);
    dest.writeInt(forceResend ? 1 : 0);
    dest.writeLong(timeoutSettings);
    dest.writeInt(useEmulator ? 1 : 0);
  }
}
