/*
 * Reacts to package-added broadcasts for RideShareViewModel. A fresh Lyft install turns Lyft on
 * and, when the ability is assigned, saves the new service list. An Uber install goes on to Uber
 * login only while the owner is waiting for that install.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Broadcast receiver watching the installation of packages */
final class PackageInstalledReceiver extends BroadcastReceiver {
  final RideShareViewModel owner;

  public PackageInstalledReceiver(RideShareViewModel owner) {
    this.owner = owner;
  }

  @Override
  public final void onReceive(final Context context, final Intent intent) {
    // For a package: URI this gives the package name compared below; reinstalls flagged with
    // EXTRA_REPLACING are logged but then ignored.
    final String data = intent.getData().getEncodedSchemeSpecificPart();
    final boolean isUpdate = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);

    FileLogger.logDebug(
        RideShareViewModel.TAG, "Package Installed # ".concat(String.valueOf(data)));

    if (isUpdate) {
      return;
    }
    if (PackageWhitelist.lyftPackageName.equals(data)) {
      owner.setLyftEnabled(true);
      if (owner.isAbilityAssigned()) {
        owner.updateRideShareServices();
        owner.emitAssignState();
      }
    } else if (PackageWhitelist.uberPackageName.equals(data)) {
      if (owner.awaitingUberInstall) {
        owner.awaitingUberInstall = false;
        owner.stateSubject.accept(LoginUberAction.INSTANCE);
      }
    }
  }
}
