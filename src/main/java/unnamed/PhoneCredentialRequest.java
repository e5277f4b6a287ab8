package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A phone number request: the verification session and its SMS code, or a temporary proof, sent to sign in with the number or to link it to the user of idToken. */
public final class PhoneCredentialRequest implements Parcelable {
  public static final Parcelable.Creator<PhoneCredentialRequest> CREATOR = new Parcelable.Creator<PhoneCredentialRequest>() {
    @Override
    public PhoneCredentialRequest createFromParcel(Parcel in) {
      PhoneCredentialRequest value = new PhoneCredentialRequest();
      value.sessionInfo = in.readString();
      value.code = in.readString();
      value.phoneNumber = in.readString();
      value.temporaryProof = in.readString();
      value.idToken = in.readString();
      value.tenantId = in.readString();
      value.forLinking = in.readInt() != 0;
      return value;
    }

    @Override
    public PhoneCredentialRequest[] newArray(int size) {
      return new PhoneCredentialRequest[size];
    }
  };

  public String sessionInfo;
  public String code;
  public String phoneNumber;
  public String temporaryProof;
  public String idToken;
  public String tenantId;
  public boolean forLinking;

  /** Makes this a link to the user whose ID token is set next. */
  public final void prepareForLink() {
    forLinking = true;
  }

  /** Makes this a sign-in, which carries no user's ID token. */
  public final void prepareForSignIn() {
    forLinking = false;
    idToken = null;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(sessionInfo);
    dest.writeString(code);
    dest.writeString(phoneNumber);
    dest.writeString(temporaryProof);
    dest.writeString(idToken);
    dest.writeString(tenantId);
    dest.writeInt(forLinking ? 1 : 0);
  }
}
