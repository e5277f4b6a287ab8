package unnamed;

import javax.inject.Provider;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

/**
 * Generic data associated with a session provider.
 */
public final class ProviderBundle extends AbstractSafeParcelable {

  /**
   * List of items associated with a token
   */
  public List<ParcelableSessionItem> items;

  /**
   * Token associated with a ProviderBundle.
   */
  public String token;

  /**
   * Provider id of this bundle.
   */
  public String providerId;

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // Field ids 1 to 3 must match the reader's ids.
    int beginHeader = PlatformCompat.beginHeader(out);
    PlatformCompat.writeString(out, 1, providerId);
    PlatformCompat.writeString(out, 2, token);
    PlatformCompat.writeParcelableList(out, 3, items);
    PlatformCompat.finishHeader(out, beginHeader);
  }

  /**
   * Leaves every field null, and writeToParcel then writes nulls.
   */
  public ProviderBundle() {
  }

  /**
   * Stores the caller's list itself with no copy, so later changes to it show up here. No field is
   * validated.
   */
  public ProviderBundle(String providerId, String token, List<ParcelableSessionItem> items) {
    this.providerId = providerId;
    this.token = token;
    this.items = items;
  }

  public static final Parcelable.Creator<ProviderBundle> CREATOR =
      (Parcelable.Creator<ProviderBundle>) (Parcelable.Creator) new IndexedParcelCreator(20);
}
