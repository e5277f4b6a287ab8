/*
 * Carries an ID token and a PhoneCredentialRequest for call 112. The parcel holds a plain string
 * followed by a nested typed object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The arguments of auth service call 112: links a phone number to the user of idToken. */
public final class AuthRequest112 implements Parcelable {
  public static final Parcelable.Creator<AuthRequest112> CREATOR = new Parcelable.Creator<AuthRequest112>() {
    @Override
    public AuthRequest112 createFromParcel(Parcel in) {
      AuthRequest112 value = new AuthRequest112();
      value.idToken = in.readString();
      // The nested request is read after idToken, using PhoneCredentialRequest's CREATOR, in step
      // with the write.
      value.phoneRequest = ParcelHelper.readTypedObject(in, PhoneCredentialRequest.CREATOR);
      return value;
    }

    @Override
    public AuthRequest112[] newArray(int size) {
      return new AuthRequest112[size];
    }
  };

  public String idToken;
  public PhoneCredentialRequest phoneRequest;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(idToken);
    // The nested request is written last through ParcelHelper, so a reader must take idToken
    // before it calls readTypedObject.
    ParcelHelper.writeTypedObject(dest, phoneRequest);
  }
}
