package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A request for an SMS code to a phone number. A pending request for the same number is joined unless forceResend; appSignature lets the code be read from the SMS. */
public final class SendVerificationCodeRequest implements Parcelable {
  public static final Parcelable.Creator<SendVerificationCodeRequest> CREATOR = new Parcelable.Creator<SendVerificationCodeRequest>() {
    @Override
    public SendVerificationCodeRequest createFromParcel(Parcel in) {
      SendVerificationCodeRequest value = new SendVerificationCodeRequest();
      value.phoneNumber = in.readString();
      value.forceResend = in.readInt() != 0;
      value.timeoutSettings = in.readLong();
      value.useEmulator = in.readInt() != 0;
      value.tenantId = in.readString();
      value.recaptchaToken = in.readString();
      return value;
    }

    @Override
    public SendVerificationCodeRequest[] newArray(int size) {
      return new SendVerificationCodeRequest[size];
    }
  };

  public String phoneNumber;
  public boolean forceResend;
  public long timeoutSettings;
  public boolean useEmulator;
  public String tenantId;
  public String recaptchaToken;
  public AppSignature appSignature;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(phoneNumber);
    dest.writeInt(forceResend ? 1 : 0);
    dest.writeLong(timeoutSettings);
    dest.writeInt(useEmulator ? 1 : 0);
    dest.writeString(tenantId);
    dest.writeString(recaptchaToken);
  }
}
