/*
 * Carries idToken, newEmail and a nested AuthCredentialData across a Parcel. The two strings are
 * written first, then the credential through ParcelHelper, and CREATOR reads them back in that
 * order into a new instance.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The arguments of auth service call 135: verifies credential before the email of the user of idToken is changed to newEmail. */
public final class AuthRequest135 implements Parcelable {
  public static final Parcelable.Creator<AuthRequest135> CREATOR = new Parcelable.Creator<AuthRequest135>() {
    @Override
    public AuthRequest135 createFromParcel(Parcel in) {
      AuthRequest135 value = new AuthRequest135();
      // Token before new email on both sides; swapping them would silently exchange the two
      // strings, since both are plain strings.
      value.idToken = in.readString();
      value.newEmail = in.readString();
      value.credential = ParcelHelper.readTypedObject(in, AuthCredentialData.CREATOR);
      return value;
    }

    @Override
    public AuthRequest135[] newArray(int size) {
      return new AuthRequest135[size];
    }
  };

  public String idToken;
  public String newEmail;
  public AuthCredentialData credential;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(idToken);
    dest.writeString(newEmail);
    ParcelHelper.writeTypedObject(dest, credential);
  }
}
