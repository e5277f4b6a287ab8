/*
 * Broadcast receiver that reacts to package install or update intents on behalf of an
 * ActionViewModel. It reads the package name and the replacing flag from the intent and then
 * clears the owner's pending permission. A fresh install of the Lyft package asks for permission,
 * records Lyft as connected and logs a ride-share event. A fresh install of the Uber package, when
 * the owner asked for a launch, clears that request and emits NavigationLoginUber.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class PackageChangeReceiver extends BroadcastReceiver {

    final ActionViewModel owner;

    public PackageChangeReceiver(ActionViewModel owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent info) {
        // For package broadcasts the data URI's scheme-specific part is the package name.
        String packageName = info.getData().getEncodedSchemeSpecificPart();
        // True when the install replaces an existing version of the package; false when the extra
        // is absent.
        boolean updated = info.getBooleanExtra("android.intent.extra.REPLACING", false);
        owner.clearPendingPermission();
        if (updated) {
            FileLogger.logDebug(ActionViewModel.TAG, "Update is true.");
        } else {
            if (packageName.equals(PackageWhitelist.lyftPackageName)) {
                owner.ensurePermissionOrPrompt();
                owner.appPreferences.setLyftConnected(true);
                owner.logRideShareEvent();
                // Returning here keeps a Lyft install from reaching the Uber check below.
                return;
            }
        }
        if (updated) {
            FileLogger.logDebug(ActionViewModel.TAG, "Update is true.");
        } else if (packageName.equals(PackageWhitelist.uberPackageName) && owner.shouldLaunchApp) {
            // The flag is cleared before emitting, so a later Uber install does not emit
            // NavigationLoginUber again.
            owner.shouldLaunchApp = false;
            owner.eventSubject.emit(NavigationLoginUber.INSTANCE);
        }
    }
}
