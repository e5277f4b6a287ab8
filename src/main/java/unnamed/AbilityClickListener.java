package unnamed;

import android.content.Context;
import android.view.View;

import com.google.jacquard.app.JQAbilityApplication;

import java.util.List;

/**
 * On click, requests call permissions from the app's current activity. AccountCallback handles the
 * result.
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
    List<String> defaultPermissions = PermissionHelper.defaultPermissions;
    // Requires the application context to be a JQAbilityApplication, or the cast throws
    // ClassCastException. Its currentActivity must be set when the view is clicked.
    JQAbilityApplication applicationContext = (JQAbilityApplication) context.getApplicationContext();
    JacquardUtils.checkDebugBuild();
    PermissionRequests.requestPermissions(
        applicationContext.currentActivity,
        368,
        false,
        PermissionHelper.callPermissions,
        new ResourceProvider(context).getRationaleMessage(),
        new AccountCallback(config, authenticator, context));
  }
}
