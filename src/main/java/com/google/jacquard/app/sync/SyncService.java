package com.google.jacquard.app.sync;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Handler;

import unnamed.FileLogger;
import unnamed.FragmentInjector;
import unnamed.GearConfigManager;
import unnamed.SyncJobRunnable;

/**
 * Job service that posts a delayed task for each scheduled job id
 */
public class SyncService extends JobService {

  private static final String TAG = SyncService.class.getSimpleName();
  /**
   * A Handler created with no looper uses the thread that creates the service. Posted tasks
   * therefore run on that thread, not on a job thread.
   */
  private Handler handler = new Handler();

  @Override
  public final void onCreate() {
    FragmentInjector.inject(this);
    super.onCreate();
  }

  @Override
  public final boolean onStartJob(JobParameters params) {
    FileLogger.logDebug(TAG, "OnStart Job Coming ");
    // job 256 refreshes the stored data before its task is posted
    if (params.getJobId() == 256) {
      GearConfigManager.instance.dataStore.value.fetchUser();
    }
    switch (params.getJobId()) {
      case 256:
        // This runs one second after the job starts.
        this.handler.postDelayed(new SyncJobRunnable(this, 1), 1000);
        break;
      case 257:
        this.handler.postDelayed(new SyncJobRunnable(this), 1000);
      default:
        break;
    }
    // Returning false tells the scheduler the job is already finished, so the posted task runs
    // outside the job's lifetime.
    return false;
  }

  @Override
  public final boolean onStopJob(JobParameters params) {
    // Returning false means a stopped job is not rescheduled.
    return false;
  }
}
