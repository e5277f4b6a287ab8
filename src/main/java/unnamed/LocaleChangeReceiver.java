package unnamed;

import android.content.Intent;

import com.google.jacquard.app.JQAbilityApplication;

public final class LocaleChangeReceiver implements StateListener {
  public final JQAbilityApplication app;

  @Override
  public final void onStateChanged(NotificationData notificationData) {
    AssistApi assistApi;
    JQAbilityApplication jQAbilityApplication = this.app;
    Intent intent = notificationData.intent;
    // The constant is the receiver of equals, so a null action does not throw. Any other action is
    // ignored.
    if ("android.intent.action.LOCALE_CHANGED".equals(intent.getAction())) {
      JQConfig jQConfig = jQAbilityApplication.jqConfig;
            assistApi = jQConfig.apiModule.configApi;
      // Both caches are cleared before the setting is saved and the list is refetched, so the
      // refetch cannot reuse entries cached for the old locale.
      assistApi.clearCache();
      jQAbilityApplication.localCache.reset();
      assistApi.saveSetting(jQAbilityApplication.accountManager.getAccountId(), jQAbilityApplication.statusProvider.getStatus());
      assistApi.fetchAssignmentsList(
          RemoteConfigSegments.getSegmentAbilities(),
          jQAbilityApplication.accountManager.getAccountId(),
          new CatalogFetchCallback(jQAbilityApplication));
    }
  }

  public LocaleChangeReceiver(JQAbilityApplication jQAbilityApplication) {
    this.app = jQAbilityApplication;
  }
}
