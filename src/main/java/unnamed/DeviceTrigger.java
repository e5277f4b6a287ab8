package unnamed;

/**
 * A record of a physical device interaction.
 */
public final class DeviceTrigger {

    /**
     * The device being interacted with.
     */
    public JqDevice device;

    /**
     * An object typed with a subclass of {@link DeviceEvent} that describes an interaction happening with the device.
     */
    public DeviceEvent event;

    /**
     * Both arguments must be non-null. equals and hashCode dereference both fields without null
     * checks.
     */
    public DeviceTrigger(JqDevice device, DeviceEvent event) {
        if (device == null) {
            throw new NullPointerException("Null device");
        }
        this.device = device;
        if (event == null) {
            throw new NullPointerException("Null event");
        }
        this.event = event;
    }

    public static DeviceTrigger of(JqDevice device, DeviceEvent event) {
        return new DeviceTrigger(device, event);
    }

    /**
     * Leaves both fields null, so equals and hashCode throw NullPointerException until they are
     * assigned.
     */
    public DeviceTrigger() {
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DeviceTrigger) {
            DeviceTrigger other = (DeviceTrigger) o;
            // Equality delegates to the device and event equals methods.
            return device.equals(other.device) && event.equals(other.event);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1000003;
        h ^= device.hashCode();
        h *= 1000003;
        h ^= event.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "JQTrigger{device=" + device + ", event=" + event + "}";
    }
}
