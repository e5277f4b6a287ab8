package unnamed;

/** The state of the device that a ConnectionTracker's provider resolves alongside it. */
public interface DeviceState {
}
