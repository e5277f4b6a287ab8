/*
 * Event carrying a single attached flag; equals, hashCode and toString all depend on that flag
 * alone.
 */
package unnamed;

/**
 * Event telling whether the Jacquard Device is attached.
 */
public final class AttachEvent implements DeviceEvent {
    public boolean attached;

    /**
     * Leaves attached false.
     */
    public AttachEvent() {}

    public static AttachEvent create(boolean attached) {
        return new AttachEvent(attached);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AttachEvent) {
            AttachEvent other = (AttachEvent) o;
            if (attached == other.attached) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        return "JQAttachEvent{attached=" + attached + "}";
    }

    public AttachEvent(boolean attached) {
        this.attached = attached;
    }

    @Override
    public final int hashCode() {
        // Uses Boolean.hashCode's values (1231 for true, 1237 for false) XORed with a fixed
        // constant, so events with equal flags hash alike.
        return (attached ? 1231 : 1237) ^ 0xf4243;
    }
}
