/*
 * Sends analytics events stamped with the vendor id, product id and sku of the active gear, which
 * is looked up through the preference store and gear manager on every call. Events that are
 * already built are forwarded unchanged.
 */
package unnamed;

public final class AnalyticsReporter {
    private static final String TAG = AnalyticsReporter.class.getSimpleName();
    private final AnalyticsCallbacks reporter;
    private final GearManager gearRegistry;
    private final PreferencesStore accountStore;

    public final void reportEvent(String eventType, String name, String value) {
        String activeSerial = accountStore.getActiveGearSerialNumber();
        GearItem gear = gearRegistry.getGearBySerial(activeSerial);

        // When no gear matches the active serial, the event is dropped with a debug log, not sent
        // with empty ids.
        if (gear == null) {
            FileLogger.logDebug(TAG, "GearItem is null, not sending analytics event.");
            return;
        }

        reporter.onTagEvent(AnalyticsEvent.create(gear.garment.getVendorId(),
                gear.garment.getProductId(), gear.garment.getSku(), eventType, name, value));
    }

    /**
     * Forwards as is, with no gear lookup and no null-gear check.
     */
    public final void onTagEvent(AnalyticsEvent event) {
        reporter.onTagEvent(event);
    }

    public AnalyticsReporter(AnalyticsCallbacks analyticsCallbacks, GearManager gearManager, PreferencesStore accountSettingService) {
        this.reporter = analyticsCallbacks;
        this.gearRegistry = gearManager;
        this.accountStore = accountSettingService;
    }
}
