/*
 * Location subscriber created by NextDirectionExecutor; it reports 40 as its accuracy and 15000 as
 * its maximum age. On a fix it formats the position as the request origin and calls
 * fetchNextDirectionRoutes. On an error it sends the bad LED pattern and speaks a message.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;

import com.google.jacquard.app.JQAbilityApplication;

import java.util.Locale;

final class DirectionLocationCallback implements LocationSubscriber {
    private final GearItem gearItem;
    private final String mode;
    private final NextDirectionExecutor owner;
    private final Bundle arguments;
    private final String destination;

    public DirectionLocationCallback(final NextDirectionExecutor owner, final GearItem gearItem, final String destination, final String mode, final Bundle arguments) {
        this.owner = owner;
        this.gearItem = gearItem;
        this.destination = destination;
        this.mode = mode;
        this.arguments = arguments;
    }

    @Override
    public final float getAccuracy() {
        return 40.0F;
    }

    @Override
    public final long getMaxAge() {
        return 15000L;
    }

    @Override
    public final void onError(final int n) {
        owner.sendPattern(arguments.getString("arg_2"), false);
        FileLogger.logDebug(NextDirectionExecutor.TAG, "onError");
        // A denied permission also speaks the permission rationale and raises a configuration
        // notification with the three arguments. It then returns early, so the location_not_found
        // string is spoken only for other errors.
        if (n == LocationManager2.ERROR_PERMISSION_DENIED) {
            owner.announceAudioMessage(owner.locationUtils.getPermissionRationale());
            owner.notificationManager.showConfigurationNotification(this.arguments.getString("arg_1"), this.arguments.getString("arg_2"), this.arguments.getString("arg_3"));
            return;
        }
        owner.announceAudioMessage(JQAbilityApplication.appContext.getResources().getString(R.string.location_not_found));
    }

    @Override
    public final void onLocation(final Location location) {
        FileLogger.logDebug(NextDirectionExecutor.TAG, "onLocationUpdate");
        // Locale.US keeps the decimal separator a dot. For example, latitude 37.422 and longitude
        // -122.084 become 37.422000,-122.084000, the origin form the URL uses.
        final String format = String.format(Locale.US, "%f,%f", location.getLatitude(), location.getLongitude());
        owner.announceAudioMessage(JQAbilityApplication.appContext.getResources().getString(R.string.location_unavailable));
        owner.fetchNextDirectionRoutes(this.gearItem, this.destination, this.mode, format);
    }

    @Override
    public final void onSubscribed() {
    }
}
