/*
 * Carries one idToken string across a Parcel. writeToParcel writes it, and CREATOR reads it back
 * into a new instance, with a null token kept as null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The arguments of auth service call 117: deletes the account of the user of idToken. */
public final class AuthRequest117 implements Parcelable {
  public static final Parcelable.Creator<AuthRequest117> CREATOR = new Parcelable.Creator<AuthRequest117>() {
    @Override
    public AuthRequest117 createFromParcel(Parcel in) {
      // The instance starts empty, and the single read here must line up with the single write in
      // writeToParcel.
      AuthRequest117 value = new AuthRequest117();
      value.idToken = in.readString();
      return value;
    }

    @Override
    public AuthRequest117[] newArray(int size) {
      return new AuthRequest117[size];
    }
  };

  public String idToken;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(idToken);
  }
}
