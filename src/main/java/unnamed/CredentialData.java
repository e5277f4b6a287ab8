package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The credential data that a sign-in result copies from the user; no field of it is read. */
public final class CredentialData implements Parcelable {
  public static final Parcelable.Creator<CredentialData> CREATOR = new Parcelable.Creator<CredentialData>() {
    @Override
    public CredentialData createFromParcel(Parcel in) {
      return new CredentialData();
    }

    @Override
    public CredentialData[] newArray(int size) {
      return new CredentialData[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
  }
}
