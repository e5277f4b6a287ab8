/*
 * Value object that wraps a list of CompanionDevice; equality, hash and text all come from that
 * list.
 */
package unnamed;

import java.util.List;

public final class GarmentsFoundEvent {
    public List<CompanionDevice> knownGarments;

    /**
     * Leaves knownGarments null, so it must be set before equals or hashCode is called.
     */
    public GarmentsFoundEvent() {
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof GarmentsFoundEvent) {
            GarmentsFoundEvent onboardingGarmentFoundEvent = (GarmentsFoundEvent) obj;
            // List equality compares elements in order, so the same devices in a different order
            // are not equal.
            return this.knownGarments.equals(onboardingGarmentFoundEvent.knownGarments);
        }
        return false;
    }

    public final int hashCode() {
        return knownGarments.hashCode() ^ 1000003;
    }

    public final String toString() {
        String valueOf = String.valueOf(knownGarments);
        return new StringBuilder(String.valueOf(valueOf).length() + 46).append("OnboardingGarmentFoundEvent{allKnownGarments=").append(valueOf).append("}").toString();
    }

    public GarmentsFoundEvent(List<CompanionDevice> companionDevices) {
        this.knownGarments = companionDevices;
    }
}
