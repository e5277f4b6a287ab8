package unnamed;

import android.location.Location;
import android.os.Bundle;

import java.util.Locale;

/**
 * Location subscriber for EtaAbility. A fix speaks a message and requests ETA details; an error
 * sends a pattern with false and speaks a message.
 */
final class LocationEtaCallback implements LocationSubscriber {
    final EtaAbility ability;
    final Bundle arguments;
    final String garmentUuid;

    @Override
    public final void onSubscribed() {
    }

    @Override
    public final float getAccuracy() {
        // This value and getMaxAge's 15000 are the fix requirements this subscriber reports.
        return 40.0f;
    }

    @Override
    public final long getMaxAge() {
        return 15000L;
    }

    @Override
    public final void onLocation(Location location) {
        FileLogger.logDebug(EtaAbility.TAG, "onLocationUpdate");
        // Locale.US keeps a dot as the decimal separator, giving six decimals each, for example
        // "12.500000,-3.250000".
        String coords = String.format(Locale.US, "%f,%f", new Object[]{Double.valueOf(location.getLatitude()), Double.valueOf(location.getLongitude())});
        SpannableHelper.setSpannedText(this.ability.speechComponent, this.ability.resourceProvider.getString(R.string.eta_unavailable));
        this.ability.fetchEtaDetails(this.garmentUuid, this.ability.driveMode, coords);
    }

    public LocationEtaCallback(EtaAbility ability2, String garmentUuid2, Bundle arguments2) {
        this.ability = ability2;
        this.garmentUuid = garmentUuid2;
        this.arguments = arguments2;
    }

    @Override
    public final void onError(int error) {
        // The pattern is sent for arg_2 before any error-specific handling.
        this.ability.sendPattern(this.arguments.getString("arg_2"), false);
        FileLogger.logDebug(EtaAbility.TAG, "onError");
        // Only a permission denial speaks the permission rationale and sends a configuration
        // notification with arg_1 to arg_3. Other codes speak a fixed string.
        if (error == LocationManager2.ERROR_PERMISSION_DENIED) {
            SpannableHelper.setSpannedText(this.ability.speechComponent, this.ability.locationUtils.getPermissionRationale());
            this.ability.notificationManager.showConfigurationNotification(this.arguments.getString("arg_1"), this.arguments.getString("arg_2"), this.arguments.getString("arg_3"));
            return;
        }
        SpannableHelper.setSpannedText(this.ability.speechComponent, this.ability.resourceProvider.getString(R.string.location_not_found));
    }
}
