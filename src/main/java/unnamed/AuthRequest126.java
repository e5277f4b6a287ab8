/*
 * Carries pendingToken and a nested AuthCredentialData across a Parcel. writeToParcel writes the
 * string and then the credential through ParcelHelper, and CREATOR reads them back in the same
 * order into a new instance.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The arguments of auth service call 126: signs in with a pending token, and optionally a credential. */
public final class AuthRequest126 implements Parcelable {
  public static final Parcelable.Creator<AuthRequest126> CREATOR = new Parcelable.Creator<AuthRequest126>() {
    @Override
    public AuthRequest126 createFromParcel(Parcel in) {
      AuthRequest126 value = new AuthRequest126();
      value.pendingToken = in.readString();
      // The credential is read after pendingToken with the AuthCredentialData creator, mirroring
      // the write.
      value.credential = ParcelHelper.readTypedObject(in, AuthCredentialData.CREATOR);
      return value;
    }

    @Override
    public AuthRequest126[] newArray(int size) {
      return new AuthRequest126[size];
    }
  };

  public String pendingToken;
  public AuthCredentialData credential;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(pendingToken);
    ParcelHelper.writeTypedObject(dest, credential);
  }
}
