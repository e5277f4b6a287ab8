/*
 * Handles the result of an Uber token request for the connect-service screen and logs an allow or
 * deny tile tap through the fragment's view model.
 */
package unnamed;

import android.widget.Toast;

public final class ConnectUberCallback implements ResultCallback {
   public final RideShareConnectServiceFragment viewModel;

   @Override
   public final void onResult(Outcome result, Object response, RideNotificationType errorMessage) {
      ActionViewModel connectedService = this.viewModel.viewModel;
      if (Outcome.SUCCESS == result) {
         connectedService.logTileTap("CFG_CONNECT_UBER", "allow");
         connectedService.appPreferences.setUberConnected(true);
      } else {
         // Any outcome other than SUCCESS shows the response's text as a short toast and emits a
         // back-navigation action, so response must be non-null on this path.
         connectedService.logTileTap("CFG_CONNECT_UBER", "deny");
         JacquardUtils utils = connectedService.appNavigator;
         String message = response.toString();
         Toast.makeText(utils.context, message, Toast.LENGTH_SHORT).show();
         connectedService.eventSubject.emit(NavigationBackAction.INSTANCE);
      }
   }

   public ConnectUberCallback(RideShareConnectServiceFragment viewModel) {
      this.viewModel = viewModel;
   }
}
