package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Credential data for a sign in, with phone number.
 */
public final class ProviderUserInfo implements SafeParcelable {

  /*
   * Id of the provider that gave the credential.
   */
  public final String providerId;

  /*
   * Identifier given with the provider id; must not be empty.
   */
  public final String email;

  /*
   * Flag taken from the signed-in user data.
   */
  public final boolean verified;

  /**
   * Creates a ProviderUserInfo.
   */
  public ProviderUserInfo(String providerId, String email, boolean verified) {
    Preconditions.checkNotEmpty(providerId);
    Preconditions.checkNotEmpty(email);
    this.providerId = providerId;
    this.email = email;
    Preconditions.checkNotEmpty(email);
    this.verified = verified;
  }

  /**
   * Used when no provider carries a phone number. Both providerId and email stay null.
   */
  public ProviderUserInfo(boolean verified) {
    this.verified = verified;
    this.email = null;
    this.providerId = null;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // Field ids 1 to 3 must match what the parcel reader expects.
    int beginHeader = PlatformCompat.beginHeader(out);
    PlatformCompat.writeString(out, 1, providerId);
    PlatformCompat.writeString(out, 2, email);
    PlatformCompat.writeBoolean(out, 3, verified);
    PlatformCompat.finishHeader(out, beginHeader);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<ProviderUserInfo> CREATOR =
      (Parcelable.Creator<ProviderUserInfo>) (Parcelable.Creator) new IndexedParcelCreator(14);
}
