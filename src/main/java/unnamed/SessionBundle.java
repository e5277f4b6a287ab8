/*
 * Bundles a session's parcelable items with its provider bundle, token, credential data and user
 * data, and writes them to a Parcel as five numbered fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Data retrieved for a session.
 */
public final class SessionBundle extends AbstractSafeParcelable {

  // Items of the given list that are parcelable session items.
  public final List<ParcelableSessionItem> items;

  // The provider bundle; must not be null.
  public final ProviderBundle metadata;

  // Token of this bundle; must not be empty.
  public final String token;

  // The credential data.
  public final CredentialData userInfo;

  /**
   * User data written as field 5. The constructor does not check it, so it may be null.
   */
  public final FirebaseUserData session;

  /**
   * Copies only the items that are ParcelableSessionItem into a fresh list and drops the rest, so
   * the caller's list is not kept. A null items list throws NullPointerException in the loop,
   * before the other checks run. Metadata must be non-null and the token non-empty, while userInfo
   * and session may be null.
   */
  public SessionBundle(List<ParcelableSessionItem> items, ProviderBundle metadata, String token,
      CredentialData userInfo, FirebaseUserData session) {
    List<ParcelableSessionItem> trimmed = new ArrayList<ParcelableSessionItem>();
    for (SessionItem item : items) {
      if (item instanceof ParcelableSessionItem) {
        trimmed.add((ParcelableSessionItem)item);
      }
    }
    this.items = trimmed;
    Preconditions.checkNotNull(metadata);
    this.metadata = metadata;
    Preconditions.checkNotEmpty(token);
    this.token = token;
    this.userInfo = userInfo;
    this.session = session;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // Field numbers 1 to 5 follow the declaration order. The three nested objects are written with
    // the caller's flags.
    int beginHeader = PlatformCompat.beginHeader(out);
    PlatformCompat.writeParcelableList(out, 1, items);
    PlatformCompat.writeParcelable(out, 2, metadata, flags);
    PlatformCompat.writeString(out, 3, token);
    PlatformCompat.writeParcelable(out, 4, userInfo, flags);
    PlatformCompat.writeParcelable(out, 5, session, flags);
    PlatformCompat.finishHeader(out, beginHeader);
  }

  public static final Parcelable.Creator<SessionBundle> CREATOR =
      (Parcelable.Creator<SessionBundle>) (Parcelable.Creator) new IndexedParcelCreator(19);
}
