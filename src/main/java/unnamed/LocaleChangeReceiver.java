/*
 * On a system locale change, clears cached config and local data and saves the user setting again.
 * It then refetches the ability assignments in the account's language. A successful fetch starts
 * sync through CatalogFetchCallback.
 */
package unnamed;

import android.content.Intent;

import com.google.jacquard.app.JQAbilityApplication;

public final class LocaleChangeReceiver implements StateListener {
  public final JQAbilityApplication app;

  @Override
  public final void onStateChanged(ResultHolder2 notificationData) {
    ConfigApi assistApi;
    JQAbilityApplication jQAbilityApplication = this.app;
    Intent intent = notificationData.intent;
    // Any other broadcast action is ignored.
    if ("android.intent.action.LOCALE_CHANGED".equals(intent.getAction())) {
      ApiHolder jQConfig = GearConfigManager.instance.serviceHolder;
            assistApi = jQConfig.configApi;
      // Both caches are cleared before the setting is saved and the assignments list is fetched
      // again.
      assistApi.clearCache();
      new LocalDataCache(jQAbilityApplication).reset();
      assistApi.saveSetting(jQAbilityApplication.accountManager.getUserId(), JacquardUtils.getEvalKitPin());
      assistApi.fetchAssignmentsList(
          RemoteConfigSegments.getSegmentAbilities(),
          jQAbilityApplication.accountManager.getLanguage(),
          new CatalogFetchCallback(jQAbilityApplication));
    }
  }

  public LocaleChangeReceiver(JQAbilityApplication jQAbilityApplication) {
    this.app = jQAbilityApplication;
  }
}
