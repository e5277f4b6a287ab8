/*
 * Parcels the single token string of call 101, and CREATOR rebuilds the request by reading that
 * one string back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The arguments of auth service call 101: exchanges a token for an ID token. */
public final class AuthRequest101 implements Parcelable {
  public static final Parcelable.Creator<AuthRequest101> CREATOR = new Parcelable.Creator<AuthRequest101>() {
    @Override
    public AuthRequest101 createFromParcel(Parcel in) {
      AuthRequest101 value = new AuthRequest101();
      // A null token stays null, since readString returns what writeString stored.
      value.token = in.readString();
      return value;
    }

    @Override
    public AuthRequest101[] newArray(int size) {
      return new AuthRequest101[size];
    }
  };

  public String token;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This write has to stay in step with createFromParcel, which reads exactly one string.
    dest.writeString(token);
  }
}
