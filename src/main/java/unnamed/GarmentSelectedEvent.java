/*
 * Value object that pairs a CompanionDevice with a Bundle; equality, hash and text are all built
 * from both fields.
 */
package unnamed;

import android.os.Bundle;

public final class GarmentSelectedEvent {
    public CompanionDevice garmentInfo;
    public Bundle bundle;

    /**
     * Leaves both fields null. equals and hashCode call methods on them, so both must be set
     * first.
     */
    public GarmentSelectedEvent() {
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof GarmentSelectedEvent) {
            GarmentSelectedEvent onboardingGarmentSelectedEvent = (GarmentSelectedEvent) obj;
            // Two events are equal only when the device and the Bundle each compare equal under
            // their own equals.
            return (this.garmentInfo.equals(onboardingGarmentSelectedEvent.garmentInfo) && this.bundle.equals(onboardingGarmentSelectedEvent.bundle));
        }
        return false;
    }

    public final int hashCode() {
        // Mixes the hashes of both fields, so events with equal fields get equal codes.
        return (this.bundle.hashCode() ^ ((this.garmentInfo.hashCode() ^ 1000003) * 1000003));
    }

    public final String toString() {
        String valueOf = String.valueOf(this.garmentInfo);
        String valueOf2 = String.valueOf(this.bundle);
        // The capacity is only a starting size; the builder grows as needed.
        return new StringBuilder((String.valueOf(valueOf).length() + 53) + String.valueOf(valueOf2).length()).append("OnboardingGarmentSelectedEvent{garmentInfo=").append(valueOf).append(", bundle=").append(valueOf2).append("}").toString();
    }

    public GarmentSelectedEvent(CompanionDevice companionDevice, Bundle bundle) {
        this.garmentInfo = companionDevice;
        this.bundle = bundle;
    }
}
