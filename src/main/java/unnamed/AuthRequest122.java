/*
 * Carries one nested SendVerificationCodeRequest across a Parcel. Both sides go through
 * ParcelHelper's typed-object pair, so the nested object is packed and unpacked by its own
 * creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The arguments of auth service call 122: sends a verification code by SMS. */
public final class AuthRequest122 implements Parcelable {
  public static final Parcelable.Creator<AuthRequest122> CREATOR = new Parcelable.Creator<AuthRequest122>() {
    @Override
    public AuthRequest122 createFromParcel(Parcel in) {
      AuthRequest122 value = new AuthRequest122();
      // The read must use SendVerificationCodeRequest.CREATOR, matching the object that
      // writeTypedObject packed in writeToParcel.
      value.verificationRequest = ParcelHelper.readTypedObject(in, SendVerificationCodeRequest.CREATOR);
      return value;
    }

    @Override
    public AuthRequest122[] newArray(int size) {
      return new AuthRequest122[size];
    }
  };

  public SendVerificationCodeRequest verificationRequest;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    ParcelHelper.writeTypedObject(dest, verificationRequest);
  }
}
