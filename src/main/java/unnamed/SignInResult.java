/*
 * Packages a signed-in user with a provider credential and credential data, and writes them to a
 * Parcel as three numbered fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

/**
 * Result of a sign in.
 */
public final class SignInResult implements SafeParcelable {

  // The signed-in user.
  public FirebaseUserData request;

  /*
   * Credential data, taken from the last provider user info that has a phone number.
   */
  public ProviderUserInfo credential;

  /*
   * Credential data copied from the user.
   */
  public CredentialData userInfo;

  /**
   * Creates a SignInResult.
   */
  public SignInResult(FirebaseUserData request) {
    // Scans every provider entry, and each entry with a non-empty phone number replaces the
    // previous credential, so the last one wins. Example: entries A (no phone), B (phone p1) and C
    // (phone p2) give C's provider id and p2. With no such entry, a credential with only the
    // verified flag is used, so credential is never null afterwards.
    this.request = request;
    List<FirebaseUserInfo> pUserInfo = request.userInfos;
    credential = null;
    for (int i = 0; i < pUserInfo.size(); i++) {
      if (!TextUtils.isEmpty(pUserInfo.get(i).phoneNumber)) {
        credential = new ProviderUserInfo(pUserInfo.get(i).providerId, pUserInfo.get(i).phoneNumber,
            request.verified);
      }
    }
    if (credential == null) {
      credential = new ProviderUserInfo(request.verified);
    }
    userInfo = request.credentialData;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // Fields 1 to 3 are the user, the credential and the credential data, in that order.
    int beginHeader = PlatformCompat.beginHeader(out);
    PlatformCompat.writeParcelable(out, 1, request, flags);
    PlatformCompat.writeParcelable(out, 2, credential, flags);
    PlatformCompat.writeParcelable(out, 3, userInfo, flags);
    PlatformCompat.finishHeader(out, beginHeader);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  /**
   * Stores the three parts as given and skips the phone-number scan, so any of them may be null.
   */
  public SignInResult(FirebaseUserData request, ProviderUserInfo credential, CredentialData userInfo) {
    this.request = request;
    this.credential = credential;
    this.userInfo = userInfo;
  }

  public static final Parcelable.Creator<SignInResult> CREATOR =
      (Parcelable.Creator<SignInResult>) (Parcelable.Creator) new IndexedParcelCreator(15);
}
