/*
 * Carries token and a nested PhoneCredentialData across a Parcel. The string is written first,
 * then the credential through ParcelHelper, and CREATOR reads them back in the same order into a
 * new instance.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The arguments of auth service call 134: finalizes a second-factor sign-in with the code of credential. */
public final class AuthRequest134 implements Parcelable {
  public static final Parcelable.Creator<AuthRequest134> CREATOR = new Parcelable.Creator<AuthRequest134>() {
    @Override
    public AuthRequest134 createFromParcel(Parcel in) {
      AuthRequest134 value = new AuthRequest134();
      value.token = in.readString();
      // The credential must be read with PhoneCredentialData.CREATOR, matching the typed write in
      // writeToParcel.
      value.credential = ParcelHelper.readTypedObject(in, PhoneCredentialData.CREATOR);
      return value;
    }

    @Override
    public AuthRequest134[] newArray(int size) {
      return new AuthRequest134[size];
    }
  };

  public String token;
  public PhoneCredentialData credential;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(token);
    ParcelHelper.writeTypedObject(dest, credential);
  }
}
