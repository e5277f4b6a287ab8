/*
 * Carries a phone credential between components as a Parcelable. The creator and writeToParcel
 * share one fixed field order: session, code, autoRetrieved, phoneNumber, hasTemporaryProof,
 * temporaryProof, tenantId.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A phone credential: the verification session and its SMS code, or a phone number with the temporary proof that it was verified. */
public final class PhoneCredentialData implements Parcelable {
  /**
   * Reads the fields in exactly the order writeToParcel writes them; a change to the order on one
   * side only shifts every later value into the wrong field.
   */
  public static final Parcelable.Creator<PhoneCredentialData> CREATOR = new Parcelable.Creator<PhoneCredentialData>() {
    @Override
    public PhoneCredentialData createFromParcel(Parcel in) {
      PhoneCredentialData value = new PhoneCredentialData();
      value.session = in.readString();
      value.code = in.readString();
      // Any nonzero int reads as true; writeToParcel writes 1 for true and 0 for false.
      value.autoRetrieved = in.readInt() != 0;
      value.phoneNumber = in.readString();
      value.hasTemporaryProof = in.readInt() != 0;
      value.temporaryProof = in.readString();
      value.tenantId = in.readString();
      return value;
    }

    @Override
    public PhoneCredentialData[] newArray(int size) {
      return new PhoneCredentialData[size];
    }
  };

  public String session;
  public String code;
  public boolean autoRetrieved;
  public String phoneNumber;
  public boolean hasTemporaryProof;
  public String temporaryProof;
  public String tenantId;

  /**
   * Used by the creator, which then sets each field; until then the strings are null and both
   * flags are false.
   */
  public PhoneCredentialData() {
  }

  public PhoneCredentialData(String session, String code, boolean autoRetrieved, String phoneNumber, boolean hasTemporaryProof, String temporaryProof, String tenantId) {
    this.session = session;
    this.code = code;
    this.autoRetrieved = autoRetrieved;
    this.phoneNumber = phoneNumber;
    this.hasTemporaryProof = hasTemporaryProof;
    this.temporaryProof = temporaryProof;
    this.tenantId = tenantId;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Parcel strings may be null, so a credential that lacks a session, code or proof round-trips
    // with those fields still null.
    dest.writeString(session);
    dest.writeString(code);
    dest.writeInt(autoRetrieved ? 1 : 0);
    dest.writeString(phoneNumber);
    dest.writeInt(hasTemporaryProof ? 1 : 0);
    dest.writeString(temporaryProof);
    dest.writeString(tenantId);
  }
}
