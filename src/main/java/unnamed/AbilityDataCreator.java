/*
 * Rebuilds AbilityData objects from a Parcel through their protected constructor, and allocates
 * typed arrays of the requested size for the Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class AbilityDataCreator implements Parcelable.Creator<AbilityData> {
    public AbilityDataCreator() {
    }

    @Override
    public final AbilityData createFromParcel(Parcel parcel) {
        return new AbilityData(parcel);
    }

    @Override
    public final AbilityData[] newArray(int size) {
        return new AbilityData[size];
    }
}
