/*
 * Takes the result of the location consent recording. onComplete shows the error toast on the app
 * context. onError stores location consent for the signed-in session's email, then requests the
 * location permissions with a null callback.
 */
package unnamed;

import android.content.Context;

import com.google.jacquard.app.JQAbilityApplication;

final class AccountCallback implements AuditCallback {
  final PreferencesHolder config;
  final Authenticator2 authenticator;
  final Context context;
  public AccountCallback(PreferencesHolder config, Authenticator2 authenticator,
      Context context) {
    this.config = config;
    this.authenticator = authenticator;
    this.context = context;
  }
  @Override
  public final void onComplete() {
    JacquardUtils.showErrorToast(JQAbilityApplication.appContext);
  }

  @Override
  public final void onError() {
    config.store.addLocationConsent(authenticator.getSession().getEmail());
    PermissionHelper.requestPermissionsWithCallback(context.getApplicationContext(), PermissionHelper.locationPermissions, null);
  }
}
