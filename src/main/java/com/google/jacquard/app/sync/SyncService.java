package com.google.jacquard.app.sync;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;

import java.util.concurrent.TimeUnit;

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

  /**
   * Has the system's job scheduler run this service's jobs, each once a network is there: 256
   * refreshes the sign-in and reloads the user's data once a day, 257 reloads the data once.
   * Scheduling a job id again replaces the pending one.
   */
  public static void scheduleJobs(Context context) {
    JobScheduler scheduler = context.getSystemService(JobScheduler.class);
    ComponentName service = new ComponentName(context, SyncService.class);
    scheduler.schedule(new JobInfo.Builder(256, service)
        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
        .setPeriodic(TimeUnit.DAYS.toMillis(1))
        .build());
    scheduler.schedule(new JobInfo.Builder(257, service)
        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
        .build());
  }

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
        this.handler.postDelayed(new SyncJobRunnable(this, 1, params), 1000);
        break;
      case 257:
        this.handler.postDelayed(new SyncJobRunnable(this, params), 1000);
      default:
        break;
    }
    // A posted task keeps its job running until the task calls jobFinished; any other id is done.
    return params.getJobId() == 256 || params.getJobId() == 257;
  }

  @Override
  public final boolean onStopJob(JobParameters params) {
    // Returning false means a stopped job is not rescheduled.
    return false;
  }
}
