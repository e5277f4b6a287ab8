package unnamed;

/**
 * Shared instances with a fixed mode. Mode 0 runs setAncMode and then flat-maps VALUES, mode 1
 * returns the product name, and any other mode runs the product name request.
 */
public final class DeviceStateMapper implements ObservableFunction {
    private int mode;
    public static final DeviceStateMapper WITH_FILTER = new DeviceStateMapper();
    public static final DeviceStateMapper VALUES = new DeviceStateMapper(1);
    public static final DeviceStateMapper REPLAY = new DeviceStateMapper(2);

    private DeviceStateMapper() {
        this(0);
    }

    private DeviceStateMapper(int i) {
        this.mode = i;
    }

    @Override
    public final Object call(Object obj) {
        BoseConnection device = (BoseConnection) obj;
        switch (mode) {
            case 0:
                return device.runRequest(device.setAncMode().flatMap(VALUES));
            case 1:
                return device.getProductName();
            default:
                return device.runRequest(device.getProductName());
        }
    }
}
