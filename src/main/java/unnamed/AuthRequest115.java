/*
 * Carries one idToken string across a Parcel. writeToParcel writes it, and CREATOR reads it back
 * into a new instance. Parcel strings may be null, so a null idToken arrives as null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The arguments of auth service call 115: loads the account of the user of idToken. */
public final class AuthRequest115 implements Parcelable {
  public static final Parcelable.Creator<AuthRequest115> CREATOR = new Parcelable.Creator<AuthRequest115>() {
    @Override
    public AuthRequest115 createFromParcel(Parcel in) {
      // The creator starts from an empty instance and fills the public field, so what it reads
      // must match what writeToParcel writes.
      AuthRequest115 value = new AuthRequest115();
      value.idToken = in.readString();
      return value;
    }

    @Override
    public AuthRequest115[] newArray(int size) {
      return new AuthRequest115[size];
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
