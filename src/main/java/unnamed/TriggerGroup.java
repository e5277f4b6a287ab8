/*
 * Pairs a PlaceRequest list with a garment serial number, keeping the list as passed rather than
 * copying it.
 */
package unnamed;

import java.util.ArrayList;

public final class TriggerGroup {

    public final ArrayList<PlaceRequest> triggers;
    public final String garmentSerialNumber;

    public TriggerGroup(ArrayList<PlaceRequest> triggers, String garmentSerialNumber) {
        this.triggers = triggers;
        this.garmentSerialNumber = garmentSerialNumber;
    }

}
