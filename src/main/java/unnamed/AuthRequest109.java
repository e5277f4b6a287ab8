/*
 * Parcels the identifier and continueUri of call 109 as two strings in a fixed order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The arguments of auth service call 109: asks which providers an identifier can sign in with. */
public final class AuthRequest109 implements Parcelable {
  public static final Parcelable.Creator<AuthRequest109> CREATOR = new Parcelable.Creator<AuthRequest109>() {
    @Override
    public AuthRequest109 createFromParcel(Parcel in) {
      AuthRequest109 value = new AuthRequest109();
      value.identifier = in.readString();
      // continueUri is held as a plain string, not a Uri, and it is read second, as it was
      // written.
      value.continueUri = in.readString();
      return value;
    }

    @Override
    public AuthRequest109[] newArray(int size) {
      return new AuthRequest109[size];
    }
  };

  public String identifier;
  public String continueUri;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // identifier is written before continueUri, and createFromParcel reads them in that order.
    dest.writeString(identifier);
    dest.writeString(continueUri);
  }
}
