package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The arguments of auth service call 131: withdraws the second factor named by email for the user of idToken. */
public final class AuthRequest131 implements Parcelable {
  public static final Parcelable.Creator<AuthRequest131> CREATOR = new Parcelable.Creator<AuthRequest131>() {
    @Override
    public AuthRequest131 createFromParcel(Parcel in) {
      AuthRequest131 value = new AuthRequest131();
      value.idToken = in.readString();
      value.email = in.readString();
      return value;
    }

    @Override
    public AuthRequest131[] newArray(int size) {
      return new AuthRequest131[size];
    }
  };

  public String idToken;
  public String email;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(idToken);
    dest.writeString(email);
  }
}
