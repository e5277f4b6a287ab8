/*
 * Builds a filter key from a fixed prefix and the app's package name, and creates a client on the
 * application context. If the availability check returns 0, it executes a request carrying that
 * filter. Any other result builds a failed task instead.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.Status;
import com.google.jacquard.app.JQAbilityApplication;

/**
 * Checks Play Services availability and submits a request scoped to this package.
 */
public final class PlayServicesInitTask implements Runnable {

  public final JQAbilityApplication app;

  @Override
  public final void run() {
    Status status;
    JQAbilityApplication jQAbilityApplication = this.app;
    String packageName = jQAbilityApplication.getPackageName();
    String valueOf = String.valueOf("com.google.android.apps.jacquard#");
    packageName = String.valueOf(packageName);
    GeofenceRequestBuilder builder;
    // For example, the package "com.example.app" gives
    // "com.google.android.apps.jacquard#com.example.app"; an empty package name leaves only the
    // prefix.
    valueOf = packageName.length() != 0 ? valueOf.concat(packageName) : new String(valueOf);
    AuditApiClient client = PhenotypeApi.buildClient(JQAbilityApplication.appContext);
    PlayServicesAvailability availability = PlayServicesAvailability.instance;
    Context context = client.context;
    // Only a result of 0 takes the request path; any other value falls to the else branch.
    if (availability.checkAvailability(context, 12451000) == 0) {
      builder = GeofenceRequestFactory.create();
      builder.packageFilter = new PackageFilter(valueOf);
      client.execute(builder.build());
    } else {
      // Status code 16 is wrapped in a StatusException and passed to TaskUtils.forException; no
      // request is executed on this path.
      status = new Status(16);
      TaskUtils.forException(new StatusException(status));
    }
  }

  public PlayServicesInitTask(JQAbilityApplication jQAbilityApplication) {
    this.app = jQAbilityApplication;
  }
}
