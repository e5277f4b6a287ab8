/*
 * Second step of the toggle chain: it takes a device's current noise-cancellation level and logs
 * an analytics event naming the old state. It then computes the toggled level, sends the matching
 * settings packet and returns the device's next reported level through runRequest.
 */
package unnamed;

import io.intrepid.bose_bmap.model.factories.SettingsPackets;

final class CncUpdateFunction implements ObservableFunction {
    private final BoseConnection controller;
    private final CncFetchFunction parent;

    public CncUpdateFunction(final CncFetchFunction parent, final BoseConnection controller) {
        this.parent = parent;
        this.controller = controller;
    }

    @Override
    public final Object call(final Object o) {
        final NcLevel ncLevel = (NcLevel) o;
        String s;
        if (ncLevel.level != 0) {
            s = "CancellationOn";
        } else {
            s = "CancellationOff";
        }
        if (parent.gearItem != null) {
            AnalyticsManager.instance.onTagEvent(AnalyticsEvent.create(parent.gearItem.garment.getVendorId(), parent.gearItem.garment.getProductId(), parent.gearItem.garment.getSku(), "Ability_bose_aware_mode_triggered", parent.arguments.getString("arg_3"), s));
        }
        final BoseConnection connection = this.controller;
        // Toggle: off goes to the highest level, any other level goes to off
        final NcLevel ncLevel2 = new NcLevel(ncLevel.mode, (ncLevel.level == 0) ? (ncLevel.maxLevel - 1) : 0, ncLevel.maxLevel);
        final String tag = BoseConnection.TAG;
        final String value = String.valueOf(ncLevel2);
        FileLogger.logVerbose(tag, new StringBuilder(value.length() + 17).append("Updating CNC to: ").append(value).toString());
        Observable2 request;
        // Mode ordinal 0 uses the ANR set packet and ordinal 1 the CNC set packet. Any other mode
        // sends nothing and yields an empty observable, so that device adds nothing to the count.
        switch (ncLevel2.mode.ordinal()) {
            default: {
                request = EmptyObservable.INSTANCE;
                break;
            }
            case 0: {
                connection.send(SettingsPackets.getAnrSetPacket(ncLevel2.level));
                request = connection.ncLevels.takeFirst();
                break;
            }
            case 1: {
                connection.send(SettingsPackets.getCncSetGetPacket(ncLevel2.level));
                request = connection.ncLevels.takeFirst();
                break;
            }
        }
        return connection.runRequest(request);
    }
}
