package unnamed;

import android.content.Context;
import android.view.View;

import com.google.jacquard.app.JQAbilityApplication;

import java.util.List;

/**
 * On click, records the location consent (code 368, with the consent message ids) through the
 * app's audit sink. AccountCallback handles the result.
 */
public final class AbilityClickListener implements View.OnClickListener {
  public final Context context;
  public final PreferencesHolder config;
  public final Authenticator2 authenticator;

  public AbilityClickListener(Context context, PreferencesHolder config,
      Authenticator2 authenticator) {
    this.context = context;
    this.config = config;
    this.authenticator = authenticator;
  }

  @Override
  public final void onClick(View view) {
    int[] defaultPermissions = PermissionHelper.messageResIds;
    // Requires the application context to be a JQAbilityApplication, or the cast throws
    // ClassCastException. Its sessionManager must be set when the view is clicked.
    JQAbilityApplication applicationContext = (JQAbilityApplication) context.getApplicationContext();
    JacquardUtils.checkDebugBuild();
    ConsentRecorder.recordLocationConsent(
        applicationContext.sessionManager,
        368,
        false,
        defaultPermissions,
        new ResourceProvider(context).getLocale(),
        new AccountCallback(config, authenticator, context));
  }
}
