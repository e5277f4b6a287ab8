/*
 * Receives a location for one gear and records it as the user's primary saved location, labelled
 * with the gear id. Each location is also posted on the event bus as a trigger event that carries
 * a map marker image URL and the current date. It is then reported to analytics with the gear's
 * vendor, product and SKU. Errors are only logged.
 */
package unnamed;

import android.location.Location;

import java.util.Date;

final class LocationUpdateListener implements LocationSubscriber {

    final String gearId;
    final FindMyGarmentAbility ability;

    @Override
    public final float getAccuracy() {
        return 60.0F;
    }

    @Override
    public final long getMaxAge() {
        return FindMyGarmentAbility.MAX_SUBSCRIBER_WAIT_TIME.millis;
    }

    @Override
    public final void onError(final int reason) {
        final String reasonString = "onError # " +
                (reason == LocationManager2.ERROR_PERMISSION_DENIED
                        ? "Location permission not granted # " : "Location services are disabled # ");
        FileLogger.logDebug(FindMyGarmentAbility.TAG, reasonString);
    }

    @Override
    public final void onLocation(Location location) {
        FileLogger.logDebug(FindMyGarmentAbility.TAG, "onLocationUpdate # " + location);

        SavedLocation savedLocation = new SavedLocation();
        savedLocation.latitude = location.getLatitude();
        savedLocation.longitude = location.getLongitude();
        savedLocation.label = gearId;
        // The signed-in user's id both tags the record and selects the per-user settings store it
        // is written to.
        String userId = savedLocation.userId = ability.currentUser.getUid();
        savedLocation.isPrimary = true;

        final AlwaysTogetherStore locations = ability.dataServices.getLocalDatabase().forUserSettings(userId);
        locations.update(savedLocation);

        String imageUrl = PlacesAbility.GOOGLE_MAPS_MARKER_IMAGE_URL
                + location.getLatitude() + "%2C" + location.getLongitude();
        TriggerEvent event = new TriggerEvent(imageUrl, String.valueOf(new Date()));
        ability.hermesEventBus.post(event);


        // gearId must still resolve to a gear here, because the lookup's result is dereferenced
        // directly.
        Garment garment = ability.gearManager.getGearBySerial(gearId).garment;
        ability.analyticsApi.onTagEvent(
                AnalyticsEvent.create(garment.getVendorId(),
                        garment.getProductId(),
                        garment.getSku(),
                        "FIND_MY_GARMENT_PINDROP",
                        "Pin Drop",
                        "PinDrop"));
    }

    @Override
    public final void onSubscribed() {
        // ignore
    }

    public LocationUpdateListener(FindMyGarmentAbility findMyGarmentAbility, String str) {
        this.ability = findMyGarmentAbility;
        this.gearId = str;
    }
}
