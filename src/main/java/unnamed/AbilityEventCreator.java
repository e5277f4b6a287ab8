/*
 * Recreates AbilityEvent objects from a Parcel through the protected constructor, which restores
 * only the action, and allocates AbilityEvent arrays of the given size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class AbilityEventCreator implements Parcelable.Creator<AbilityEvent> {
    public AbilityEventCreator() {
    }

    @Override
    public final AbilityEvent createFromParcel(Parcel parcel) {
        return new AbilityEvent(parcel);
    }

    @Override
    public final AbilityEvent[] newArray(int size) {
        return new AbilityEvent[size];
    }
}
