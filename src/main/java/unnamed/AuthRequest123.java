/*
 * Carries one nested PhoneCredentialData across a Parcel. The ParcelHelper typed-object write and
 * read pair with PhoneCredentialData.CREATOR, which rebuilds the credential on the reading side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The arguments of auth service call 123: signs in with a verified phone credential. */
public final class AuthRequest123 implements Parcelable {
  public static final Parcelable.Creator<AuthRequest123> CREATOR = new Parcelable.Creator<AuthRequest123>() {
    @Override
    public AuthRequest123 createFromParcel(Parcel in) {
      AuthRequest123 value = new AuthRequest123();
      // The read must use the creator of the same type that writeToParcel packed, or the nested
      // fields are misread.
      value.credential = ParcelHelper.readTypedObject(in, PhoneCredentialData.CREATOR);
      return value;
    }

    @Override
    public AuthRequest123[] newArray(int size) {
      return new AuthRequest123[size];
    }
  };

  public PhoneCredentialData credential;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    ParcelHelper.writeTypedObject(dest, credential);
  }
}
