/*
 * Parcels the token and tenant id of call 102 as two strings, written and read back in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The arguments of auth service call 102: signs in with a custom token. */
public final class AuthRequest102 implements Parcelable {
  public static final Parcelable.Creator<AuthRequest102> CREATOR = new Parcelable.Creator<AuthRequest102>() {
    @Override
    public AuthRequest102 createFromParcel(Parcel in) {
      AuthRequest102 value = new AuthRequest102();
      value.token = in.readString();
      // tenantId is read second, after token. Both are strings, so swapping the order on one side
      // would swap the values without any error.
      value.tenantId = in.readString();
      return value;
    }

    @Override
    public AuthRequest102[] newArray(int size) {
      return new AuthRequest102[size];
    }
  };

  public String token;
  public String tenantId;

  @Override
  public int describeContents() {
    // Zero, because the request carries only strings.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(token);
    dest.writeString(tenantId);
  }
}
