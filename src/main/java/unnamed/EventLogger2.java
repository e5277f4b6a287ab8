/*
 * Forwards analytics events to an AnalyticsCallbacks sink, with or without an extras Bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Logs analytics events.
 */
public final class EventLogger2 {
    private final AnalyticsCallbacks sink;

    public final void log(AnalyticsEvent event) {
        sink.onTagEvent(event);
    }

    /** Sends the event with the extras bundle along with it. */
    public final void log(AnalyticsEvent event, Bundle extras) {
        sink.onTagEventWithExtras(event, extras);
    }

    public final void logWithBundle(String eventType, Bundle extras, String vendorId, String productId, String sku) {
        // Builds an event with empty name and value around the given event type and gear ids, then
        // sends it with the extras.
        sink.onTagEventWithExtras(AnalyticsEvent.create(vendorId, productId, sku, eventType, "", ""), extras);
    }


    @Deprecated
    public EventLogger2() {
        GearManager.getInstance();
        ArrayList<AnalyticsProvider> providers = AnalyticsProviders.providers;
        throw null;
    }

    /**
     * Stores the sink that all three log methods write to.
     */
    public EventLogger2(AnalyticsCallbacks analyticsCallbacks) {
        this.sink = analyticsCallbacks;
    }
}
