/*
 * Wraps a PlaceDetails so it can cross a Parcel: writeToParcel nests it as a Parcelable, and the
 * Parcel constructor reads it back with that class's loader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AbilityParcel implements Parcelable {
    private final PlaceDetails abilityData;
    /**
     * Factory the platform uses to rebuild instances from a Parcel, cast from a raw
     * TypedParcelCreator.
     */
    public final static Creator<AbilityParcel> CREATOR = (Creator<AbilityParcel>) (Creator) new TypedParcelCreator(2);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int parcelableFlags) {
        dest.writeParcelable(this.abilityData, parcelableFlags);
    }

    protected AbilityParcel(Parcel source) {
        PlaceDetails abilityData =
            source.readParcelable(PlaceDetails.class.getClassLoader());
        this.abilityData = abilityData;
    }

    public AbilityParcel(PlaceDetails abilityData) {
        this.abilityData = abilityData;
    }

}
