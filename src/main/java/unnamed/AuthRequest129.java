/*
 * Carries one nested EmailLinkCredential across a Parcel. Both sides use ParcelHelper's
 * typed-object pair, and the EmailLinkCredential creator rebuilds the credential when it is read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The arguments of auth service call 129: signs in, or links, with an email link. */
public final class AuthRequest129 implements Parcelable {
  public static final Parcelable.Creator<AuthRequest129> CREATOR = new Parcelable.Creator<AuthRequest129>() {
    @Override
    public AuthRequest129 createFromParcel(Parcel in) {
      AuthRequest129 value = new AuthRequest129();
      // The creator passed here must be the one for the type that writeToParcel packed, or the
      // fields are misread.
      value.credential = ParcelHelper.readTypedObject(in, EmailLinkCredential.CREATOR);
      return value;
    }

    @Override
    public AuthRequest129[] newArray(int size) {
      return new AuthRequest129[size];
    }
  };

  public EmailLinkCredential credential;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    ParcelHelper.writeTypedObject(dest, credential);
  }
}
