/*
 * Builds the confirm-dialog model for opening places in maps and launches the map view. openInMaps
 * records an analytics event for the device's garment, builds a geo URI from the place's
 * coordinates and name, and starts a VIEW intent limited to one package.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class MapsLauncher {
    private final Context context;
    private final AnalyticsCallbacks eventTracker;
    private final GearManager productRepository;
    private final ResourceProvider stringProvider;

    public MapsLauncher(Context context, ResourceProvider stringProvider, AnalyticsCallbacks eventTrackerProvider, GearManager repositoryProvider) {
        this.context = context;
        this.stringProvider = stringProvider;
        this.eventTracker = eventTrackerProvider;
        this.productRepository = repositoryProvider;
    }

    public final DialogViewModel2 buildPlacesDialog() {
        // The title, message and both button labels come from the resource provider. The message
        // uses getText rather than getString.
        DialogViewModel2 modelBase = new DialogViewModel2();
        modelBase.title.set(this.stringProvider.getString(R.string.OPEN_IN_MAPS));
        modelBase.message.set(this.stringProvider.getText(R.string.SEE_PLACES_MAPS));
        modelBase.positiveText.set(this.stringProvider.getString(R.string.CONTINUE));
        modelBase.negativeText.set(this.stringProvider.getString(R.string.CANCEL));
        return modelBase;
    }

    public final void openInMaps(PlaceDetails place, String deviceSerial) {
        Garment garment = this.productRepository.getGearBySerial(deviceSerial).garment;
        if (garment != null) {
            // The event is recorded only when the gear has a garment, but the map opens either
            // way.
            this.eventTracker.onTagEvent(AnalyticsEvent.create(garment.getVendorId(), garment.getProductId(), garment.getSku(), "Ability_places_viewed", "", null));
        }
        String placeLatitude = String.valueOf(place.latitude);
        String placeLongitude = String.valueOf(place.longitude);
        String placeName = place.getName();
        // 13 reserves space for "geo:0,0?q=" (10 chars) plus ",", "(" and ")". For example, 1.5,
        // 2.5 and "Cafe" give "geo:0,0?q=1.5,2.5(Cafe)". The name is URI-encoded before it is appended.
        Uri location = Uri.parse(new StringBuilder((((String.valueOf(placeLatitude).length() + 13) + String.valueOf(placeLongitude).length()) + String.valueOf(placeName).length())).append("geo:0,0?q=").append(placeLatitude).append(",").append(placeLongitude).append("(").append(Uri.encode(placeName)).append(")").toString());
        Intent intent = new Intent("android.intent.action.VIEW", location);
        intent.addFlags(268435456);
        // The intent is limited to one package, so no other app can take it.
        intent.setPackage("com.google.android.apps.maps");
        // When no installed activity resolves the intent, nothing starts and no error is raised.
        if (intent.resolveActivity(this.context.getPackageManager()) != null) {
            this.context.startActivity(intent);
        }
    }
}
