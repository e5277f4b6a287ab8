/*
 * Holds one identity provider's view of a user and writes it to a Parcel as eight numbered fields.
 * Three constructors fill it from a FirebearUserInfo, a ProviderUserRecord or explicit values.
 * Each of them keeps photoUrl and photoUri in step: both are set from a non-empty URL, and both
 * stay null when the URL is empty or null.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.firebase.auth.UserInfo;

/**
 * User info for one identity provider of a user.
 */
public final class FirebaseUserInfo extends AbstractSafeParcelable implements UserInfo {

  // The id of the IdP.
  public final String providerId;

  // The unique ID identifies the IdP account.
  public final String uid;

  // The user's name.
  public final String displayName;

  // The user's email.
  public final String email;

  // The user's avatar.
  public String photoUrl;

  // The users's avatar, as a Uri.
  public Uri photoUri;

  // The user's phone number.
  public final String phoneNumber;

  // Whether user's email in this provider has been verified.
  public final boolean emailVerified;

  // The tenant id.
  public final String tenantId;

  /**
   * Builds the entry from a FirebearUserInfo with the fixed provider id "firebase". The uid must
   * be non-empty. The verified flag and tenant id are copied through, and the phone number is
   * always null.
   */
  public FirebaseUserInfo(FirebearUserInfo firebearUserInfo) {
    Preconditions.checkNotNull(firebearUserInfo);
    Preconditions.checkNotEmpty("firebase");
    String uid = firebearUserInfo.uid;
    Preconditions.checkNotEmpty(uid);
    this.uid = uid;
    providerId = "firebase";
    displayName = firebearUserInfo.displayName;
    email = firebearUserInfo.email;

    // Parsing the URL and then storing its toString keeps photoUrl and photoUri describing the
    // same value.
    Uri uri = !TextUtils.isEmpty(firebearUserInfo.photoUrl) ? Uri.parse(firebearUserInfo.photoUrl) : null;
    if (uri != null) {
      photoUrl = uri.toString();
      photoUri = uri;
    }

    // No phone number comes with this user info.
    phoneNumber = null;

    emailVerified = firebearUserInfo.emailVerified;
    tenantId = firebearUserInfo.tenantId;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // These field numbers are the Parcel layout, and they do not follow the declaration order.
    // Changing a number changes which field a reader of the Parcel finds under it.
    int beginHeader = PlatformCompat.beginHeader(out);
    PlatformCompat.writeString(out, 1, uid);
    PlatformCompat.writeString(out, 2, providerId);
    PlatformCompat.writeString(out, 3, email);
    PlatformCompat.writeString(out, 4, photoUrl);
    PlatformCompat.writeString(out, 5, displayName);
    PlatformCompat.writeString(out, 6, tenantId);
    PlatformCompat.writeBoolean(out, 7, emailVerified);
    PlatformCompat.writeString(out, 8, phoneNumber);
    PlatformCompat.finishHeader(out, beginHeader);
  }

  /**
   * Builds the entry from a ProviderUserRecord. Only the provider id is checked for being
   * non-empty, and the uid is taken unchecked. emailVerified is always false on this path, while
   * the phone number is copied from the record.
   */
  public FirebaseUserInfo(ProviderUserRecord proto) {
    Preconditions.checkNotNull(proto);
    uid = proto.uid;
    String providerId = proto.providerId;
    Preconditions.checkNotEmpty(providerId);
    this.providerId = providerId;
    email = proto.email;

    Uri uri = !TextUtils.isEmpty(proto.photoUrl) ? Uri.parse(proto.photoUrl) : null;
    if (uri != null) {
      photoUrl = uri.toString();
      photoUri = uri;
    }

    displayName = proto.displayName;
    tenantId = proto.tenantId;
    emailVerified = false;
    phoneNumber = proto.phoneNumber;
  }

  /**
   * Stores every argument as given, with no checks. Only photoUri is derived, and only when
   * photoUrl is non-empty, so an empty photoUrl is kept while photoUri stays null.
   */
  public FirebaseUserInfo(
      String uid,
      String providerId,
      String displayName,
      String tenantId,
      String email,
      String photoUrl,
      boolean emailVerified,
      String phoneNumber) {
    this.uid = uid;
    this.providerId = providerId;
    this.displayName = displayName;
    this.tenantId = tenantId;
    this.email = email;
    this.photoUrl = photoUrl;
    if (!TextUtils.isEmpty(photoUrl)) {
      photoUri = Uri.parse(this.photoUrl);
    }
    this.emailVerified = emailVerified;
    this.phoneNumber = phoneNumber;
  }

  @Override
  public final String getProviderId() {
    return providerId;
  }

  public static final Parcelable.Creator<FirebaseUserInfo> CREATOR =
      (Parcelable.Creator<FirebaseUserInfo>) (Parcelable.Creator) new IndexedParcelCreator(16);
}
