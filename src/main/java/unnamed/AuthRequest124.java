/*
 * Carries idToken and a nested PhoneCredentialData across a Parcel. The token is written first as
 * a plain string, then the credential through ParcelHelper, and CREATOR reads them back in that
 * order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The arguments of auth service call 124: links a verified phone credential to the user of idToken. */
public final class AuthRequest124 implements Parcelable {
  public static final Parcelable.Creator<AuthRequest124> CREATOR = new Parcelable.Creator<AuthRequest124>() {
    @Override
    public AuthRequest124 createFromParcel(Parcel in) {
      AuthRequest124 value = new AuthRequest124();
      // The string comes before the typed object on both sides, so reordering either side breaks
      // the other.
      value.idToken = in.readString();
      value.credential = ParcelHelper.readTypedObject(in, PhoneCredentialData.CREATOR);
      return value;
    }

    @Override
    public AuthRequest124[] newArray(int size) {
      return new AuthRequest124[size];
    }
  };

  public String idToken;
  public PhoneCredentialData credential;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(idToken);
    ParcelHelper.writeTypedObject(dest, credential);
  }
}
