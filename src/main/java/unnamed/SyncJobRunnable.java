package unnamed;

import android.app.job.JobParameters;

import com.google.jacquard.app.sync.SyncService;

/**
 * The delayed task of a sync job: kind 1 follows job 256 (whose stored sign-in was just refreshed),
 * kind 0 follows job 257. Either reloads the signed-in user's cloud data; with no signed-in user
 * (login state other than 1) it does nothing. Either way it then tells the service that its job
 * is finished.
 */
public final class SyncJobRunnable implements Runnable {
  private static final String TAG = SyncJobRunnable.class.getSimpleName();
  private final SyncService service;
  private final int kind;
  private final JobParameters params;

  public SyncJobRunnable(SyncService service, JobParameters params) {
    this(service, 0, params);
  }

  public SyncJobRunnable(SyncService service, int kind, JobParameters params) {
    this.service = service;
    this.kind = kind;
    this.params = params;
  }

  @Override
  public final void run() {
    GearConfigManager manager = GearConfigManager.instance;
    if (manager == null || manager.dataStore.value == null
        || manager.dataStore.value.getLoginState() != 1) {
      FileLogger.logDebug(TAG, "No signed-in user; sync job " + kind + " skipped");
      service.jobFinished(params, false);
      return;
    }
    FileLogger.logDebug(TAG, "Sync job " + kind + " reloads the user data");
    ((CloudSyncManager) manager.serviceStore.data).loadUser();
    service.jobFinished(params, false);
  }
}
