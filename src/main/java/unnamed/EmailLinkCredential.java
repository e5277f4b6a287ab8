/*
 * Moves an email-link credential through a Parcel. writeToParcel and CREATOR handle the same five
 * fields in the same order, and isForLinking travels as an int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** An email link credential: the email and the link's code, and the ID token of the user to link to when isForLinking. */
public final class EmailLinkCredential implements Parcelable {
  public static final Parcelable.Creator<EmailLinkCredential> CREATOR = new Parcelable.Creator<EmailLinkCredential>() {
    @Override
    public EmailLinkCredential createFromParcel(Parcel in) {
      // Fields are read in exactly the order writeToParcel writes them; changing one order without
      // the other would put values into the wrong strings.
      EmailLinkCredential value = new EmailLinkCredential();
      value.email = in.readString();
      value.oobCode = in.readString();
      value.idToken = in.readString();
      // Any nonzero int reads as true; writeToParcel writes only 1 or 0.
      value.isForLinking = in.readInt() != 0;
      value.tenantId = in.readString();
      return value;
    }

    @Override
    public EmailLinkCredential[] newArray(int size) {
      return new EmailLinkCredential[size];
    }
  };

  public String email;
  public String oobCode;
  public String idToken;
  public boolean isForLinking;
  public String tenantId;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(email);
    dest.writeString(oobCode);
    dest.writeString(idToken);
    dest.writeInt(isForLinking ? 1 : 0);
    dest.writeString(tenantId);
  }
}
