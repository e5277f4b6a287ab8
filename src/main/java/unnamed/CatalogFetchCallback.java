/*
 * Receives the result of an ability catalog fetch: a failure is only logged, and a success starts
 * the app's sync.
 */
package unnamed;

import com.google.jacquard.app.JQAbilityApplication;

final class CatalogFetchCallback implements Callback3 {

  final JQAbilityApplication app;

  public CatalogFetchCallback(JQAbilityApplication application) {
    this.app = application;
  }

  @Override
  public final void onError2(int i, Object obj) {
    // There is no retry, and sync is not started on failure.
    Logger.logError(JQAbilityApplication.logTag,
            "getAbilityCatalogRemotely failed.");
  }

  @Override
  public final void onSuccess(Object obj) {
    AbilityCatalog abilityCatalog = (AbilityCatalog) obj;
    app.startSync();
  }
}
