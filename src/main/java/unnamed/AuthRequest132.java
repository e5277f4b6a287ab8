/*
 * Carries token, a nested PhoneCredentialData and displayName across a Parcel. The string, typed
 * object and string are written in that order, and CREATOR reads them back the same way into a new
 * instance.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The arguments of auth service call 132: finalizes a second-factor enrollment with the code of credential. */
public final class AuthRequest132 implements Parcelable {
  public static final Parcelable.Creator<AuthRequest132> CREATOR = new Parcelable.Creator<AuthRequest132>() {
    @Override
    public AuthRequest132 createFromParcel(Parcel in) {
      AuthRequest132 value = new AuthRequest132();
      value.token = in.readString();
      // The credential goes through the ParcelHelper pair with its own creator, so displayName is
      // read only after the credential's data.
      value.credential = ParcelHelper.readTypedObject(in, PhoneCredentialData.CREATOR);
      value.displayName = in.readString();
      return value;
    }

    @Override
    public AuthRequest132[] newArray(int size) {
      return new AuthRequest132[size];
    }
  };

  public String token;
  public PhoneCredentialData credential;
  public String displayName;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(token);
    ParcelHelper.writeTypedObject(dest, credential);
    dest.writeString(displayName);
  }
}
