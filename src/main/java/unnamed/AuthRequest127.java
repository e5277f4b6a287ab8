/*
 * Carries one clientVersion string across a Parcel. writeToParcel writes it, and CREATOR reads it
 * back into a new instance, with null passing through as null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The arguments of auth service call 127: records the version of the client UI. */
public final class AuthRequest127 implements Parcelable {
  public static final Parcelable.Creator<AuthRequest127> CREATOR = new Parcelable.Creator<AuthRequest127>() {
    @Override
    public AuthRequest127 createFromParcel(Parcel in) {
      // This single read must stay matched to the single write below, since nothing else marks
      // where the field starts.
      AuthRequest127 value = new AuthRequest127();
      value.clientVersion = in.readString();
      return value;
    }

    @Override
    public AuthRequest127[] newArray(int size) {
      return new AuthRequest127[size];
    }
  };

  public String clientVersion;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(clientVersion);
  }
}
