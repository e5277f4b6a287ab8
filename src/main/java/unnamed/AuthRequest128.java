/*
 * Carries idToken, a nested AuthCredentialData and tenantId across a Parcel. writeToParcel writes
 * string, typed object and string in that order, and CREATOR reads them back the same way.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The arguments of auth service call 128: links credential to the user of idToken. */
public final class AuthRequest128 implements Parcelable {
  public static final Parcelable.Creator<AuthRequest128> CREATOR = new Parcelable.Creator<AuthRequest128>() {
    @Override
    public AuthRequest128 createFromParcel(Parcel in) {
      AuthRequest128 value = new AuthRequest128();
      // The credential sits between the two strings, so tenantId can only be read after the
      // credential has been fully unpacked.
      value.idToken = in.readString();
      value.credential = ParcelHelper.readTypedObject(in, AuthCredentialData.CREATOR);
      value.tenantId = in.readString();
      return value;
    }

    @Override
    public AuthRequest128[] newArray(int size) {
      return new AuthRequest128[size];
    }
  };

  public String idToken;
  public AuthCredentialData credential;
  public String tenantId;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(idToken);
    ParcelHelper.writeTypedObject(dest, credential);
    dest.writeString(tenantId);
  }
}
