/*
 * Parcels a user as a typed list of provider infos, then the verified flag as an int, then the
 * credential data as a parcelable. createFromParcel reads them back in that same order, so both
 * sides must change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** A signed-in user as the auth service returns it: the user's provider infos, whether it is verified and its credential data. */
public final class FirebaseUserData implements Parcelable {
  public static final Parcelable.Creator<FirebaseUserData> CREATOR = new Parcelable.Creator<FirebaseUserData>() {
    @Override
    public FirebaseUserData createFromParcel(Parcel in) {
      FirebaseUserData value = new FirebaseUserData();
      value.userInfos = in.createTypedArrayList(FirebaseUserInfo.CREATOR);
      value.verified = in.readInt() != 0;
      // readParcelable needs a class loader that can find CredentialData, and a null written by
      // writeParcelable comes back as null.
      value.credentialData = in.readParcelable(CredentialData.class.getClassLoader());
      return value;
    }

    @Override
    public FirebaseUserData[] newArray(int size) {
      return new FirebaseUserData[size];
    }
  };

  public List<FirebaseUserInfo> userInfos = new ArrayList<>();
  public boolean verified;
  public CredentialData credentialData;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeTypedList(userInfos);
    dest.writeInt(verified ? 1 : 0);
    dest.writeParcelable(credentialData, flags);
  }
}
