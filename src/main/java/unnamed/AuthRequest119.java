/*
 * Carries email and tenantId across a Parcel as two strings in a fixed order. writeToParcel writes
 * them, and CREATOR reads them back in that same order into a new instance.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The arguments of auth service call 119: signs up with an email and no password. */
public final class AuthRequest119 implements Parcelable {
  public static final Parcelable.Creator<AuthRequest119> CREATOR = new Parcelable.Creator<AuthRequest119>() {
    @Override
    public AuthRequest119 createFromParcel(Parcel in) {
      AuthRequest119 value = new AuthRequest119();
      // The reads follow the write order: email first, then tenantId. Swapping the two reads would
      // put the tenant into email.
      value.email = in.readString();
      value.tenantId = in.readString();
      return value;
    }

    @Override
    public AuthRequest119[] newArray(int size) {
      return new AuthRequest119[size];
    }
  };

  public String email;
  public String tenantId;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(email);
    dest.writeString(tenantId);
  }
}
