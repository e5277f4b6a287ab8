/*
 * Card data linking an ability to a trigger, created with the ALWAYSTOGETHER card type. It parcels
 * the superclass's fields first, then abilityUUID and triggerUUID, and the Parcel constructor
 * reads them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TriggerEvent extends CardData implements Parcelable {
    public final String abilityUUID;
    public final String triggerUUID;
    public final static Creator<TriggerEvent> CREATOR = (Creator<TriggerEvent>) (Creator) new TypedParcelCreator(3);

    @Override
    public final void writeToParcel(Parcel dest, int parcelableFlags) {
        super.writeToParcel(dest, parcelableFlags);
        dest.writeString(this.abilityUUID);
        dest.writeString(this.triggerUUID);
    }

    public TriggerEvent(Parcel source) {
        super(source);
        // Reads must follow the write order, or the two strings swap.
        this.abilityUUID = source.readString();
        this.triggerUUID = source.readString();
    }

    public TriggerEvent(String abilityUUID, String triggerUUID) {
        super(CardType.ALWAYSTOGETHER);
        this.abilityUUID = abilityUUID;
        this.triggerUUID = triggerUUID;
    }
}
