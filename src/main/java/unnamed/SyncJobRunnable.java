package unnamed;

import com.google.jacquard.app.sync.SyncService;

/**
 * The delayed task of a sync job: kind 1 follows job 256 (whose stored sign-in was just refreshed),
 * kind 0 follows job 257. Either reloads the signed-in user's cloud data; with no signed-in user
 * (login state other than 1) it does nothing.
 */
public final class SyncJobRunnable implements Runnable {
  private static final String TAG = SyncJobRunnable.class.getSimpleName();
  private final SyncService service;
  private final int kind;

  public SyncJobRunnable(SyncService service) {
    this(service, 0);
  }

  public SyncJobRunnable(SyncService service, int kind) {
    this.service = service;
    this.kind = kind;
  }

  @Override
  public final void run() {
    GearConfigManager manager = GearConfigManager.instance;
    if (manager == null || manager.dataStore.value == null
        || manager.dataStore.value.getLoginState() != 1) {
      FileLogger.logDebug(TAG, "No signed-in user; sync job " + kind + " skipped");
      return;
    }
    FileLogger.logDebug(TAG, "Sync job " + kind + " reloads the user data");
    ((CloudSyncManager) manager.serviceStore.data).loadUser();
  }
}
