/*
 * Parcels two strings, verificationCode and then idToken. CREATOR reads them back in that same
 * order into a new instance, so the read order and the write order must change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The second-factor session that a sign-in continues: its verification code and the ID token it belongs to. */
public final class MfaSignInInfo implements Parcelable {
  public static final Parcelable.Creator<MfaSignInInfo> CREATOR = new Parcelable.Creator<MfaSignInInfo>() {
    @Override
    public MfaSignInInfo createFromParcel(Parcel in) {
      MfaSignInInfo value = new MfaSignInInfo();
      // This read must match the first writeString in writeToParcel.
      value.verificationCode = in.readString();
      value.idToken = in.readString();
      return value;
    }

    @Override
    public MfaSignInInfo[] newArray(int size) {
      return new MfaSignInInfo[size];
    }
  };

  public String verificationCode;
  public String idToken;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(verificationCode);
    dest.writeString(idToken);
  }
}
