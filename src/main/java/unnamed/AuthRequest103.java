/*
 * Wraps one PhoneCredentialRequest for call 103. The request is parcelled through ParcelHelper's
 * typed-object helpers, and this class has no other fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The arguments of auth service call 103: signs in with a phone number and its code. */
public final class AuthRequest103 implements Parcelable {
  public static final Parcelable.Creator<AuthRequest103> CREATOR = new Parcelable.Creator<AuthRequest103>() {
    @Override
    public AuthRequest103 createFromParcel(Parcel in) {
      AuthRequest103 value = new AuthRequest103();
      // PhoneCredentialRequest's CREATOR does the read, so this only works while that class's
      // layout matches what writeTypedObject wrote.
      value.phoneRequest = ParcelHelper.readTypedObject(in, PhoneCredentialRequest.CREATOR);
      return value;
    }

    @Override
    public AuthRequest103[] newArray(int size) {
      return new AuthRequest103[size];
    }
  };

  public PhoneCredentialRequest phoneRequest;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This pairs with readTypedObject in createFromParcel, and both sides must use the same helper
    // for the data to line up.
    ParcelHelper.writeTypedObject(dest, phoneRequest);
  }
}
