/*
 * Holds one identity-provider credential and moves it across a Parcel. writeToParcel and CREATOR
 * handle the six fields in one fixed order: the int kind first, then five strings.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A credential of an identity provider: its kind, the provider's id and the tokens that it issued. */
public final class AuthCredentialData implements Parcelable {
  public static final Parcelable.Creator<AuthCredentialData> CREATOR = new Parcelable.Creator<AuthCredentialData>() {
    @Override
    public AuthCredentialData createFromParcel(Parcel in) {
      AuthCredentialData value = new AuthCredentialData();
      // Reads must follow writeToParcel's order exactly: providerKind, providerId, idToken,
      // accessToken, secret, nonce. Reordering or adding a field on one side only shifts every
      // later value.
      value.providerKind = in.readInt();
      value.providerId = in.readString();
      value.idToken = in.readString();
      value.accessToken = in.readString();
      value.secret = in.readString();
      value.nonce = in.readString();
      return value;
    }

    @Override
    public AuthCredentialData[] newArray(int size) {
      return new AuthCredentialData[size];
    }
  };

  public int providerKind;
  public String providerId;
  public String idToken;
  public String accessToken;
  public String secret;
  public String nonce;

  @Override
  public int describeContents() {
    // Zero, because no field holds a file descriptor.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Any string may be null. writeString records the null and readString returns it, so null
    // fields survive the round trip.
    dest.writeInt(providerKind);
    dest.writeString(providerId);
    dest.writeString(idToken);
    dest.writeString(accessToken);
    dest.writeString(secret);
    dest.writeString(nonce);
  }
}
