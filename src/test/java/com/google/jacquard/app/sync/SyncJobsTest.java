/*
 * Checks that the app schedules SyncService's jobs and that a started job reloads the signed-in
 * user. The first test reads the scheduler's pending jobs and the service's declared permission.
 * It then signs a user in through SignedInUserGear and listens to the service store's data. It
 * starts job 257 and an unknown id by calling onStartJob directly, moving the main looper's clock
 * forward between calls. The second test checks that a started job stays unfinished until the main
 * looper runs its posted work. params builds the JobParameters that each onStartJob call takes.
 */
package com.google.jacquard.app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.lang.reflect.Constructor;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import unnamed.DataType2;
import unnamed.GearConfigManager;
import unnamed.LoginAuthenticator;
import unnamed.SignedInUserGear;

/**
 * The app has the system's job scheduler run SyncService's jobs, each once a network is there; a
 * job that the system starts reloads the signed-in user's cloud data.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncJobsTest {

  /**
   * Runs after every test in the class, including the second test, which never calls
   * SignedInUserGear.setUp.
   */
  @After
  public void tearDown() {
    SignedInUserGear.tearDown();
  }

  @Test
  public void appStartSchedulesTheSyncJobsWhichReloadTheUser() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    // Pending jobs count as the sync service's only when their service component equals this one.
    ComponentName service = new ComponentName(app, SyncService.class);
    // Only the system may bind a job service.
    assertEquals(Manifest.permission.BIND_JOB_SERVICE,
        app.getPackageManager().getServiceInfo(service, 0).permission);
    // Only the ids of jobs aimed at this service are collected, so jobs of other components leave
    // the list unchanged.
    List<Integer> ids = new ArrayList<>();
    for (JobInfo job : app.getSystemService(JobScheduler.class).getAllPendingJobs()) {
      if (job.getService().equals(service)) {
        ids.add(job.getId());
        // Every matching job must need a network of any type, not none.
        assertEquals(JobInfo.NETWORK_TYPE_ANY, job.getNetworkType());
      }
    }
    // Sorting makes the check independent of the scheduler's order; the list must equal 256, 257,
    // so there are exactly two jobs with no duplicate or extra id.
    Collections.sort(ids);
    assertEquals(List.of(256, 257), ids);

    // Sets up the shared signed-in user and gear under the JQ_SYNC name with no extra entries; the
    // account set next is the user that the reload runs for.
    SignedInUserGear.setUp("JQ_SYNC", Collections.emptyMap());
    ((LoginAuthenticator) GearConfigManager.instance.dataStore.value).session.setAccount(
        new GoogleSignInAccount("3", "user@example.com", "user@example.com", "User", 0L, "U", "S"));
    // Records every DataType2 value that the service store's data emits, so that a reload can be
    // seen as INIT_DONE.
    List<DataType2> updates = new ArrayList<>();
    GearConfigManager.instance.serviceStore.data.addListener(updates::add);
    // create() runs only onCreate; jobs are then started by calling onStartJob, as the system
    // would.
    SyncService sync = Robolectric.buildService(SyncService.class).create().get();
    sync.onStartJob(params(257));
    // Moves the main looper's clock two seconds ahead, running every post due within that time.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertTrue(updates.contains(DataType2.INIT_DONE));
    // An id that the service does not know runs nothing.
    updates.clear();
    // Job id 999 must not trigger a reload; the clear before it leaves only updates caused by this
    // call.
    sync.onStartJob(params(999));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertFalse(updates.contains(DataType2.INIT_DONE));
  }

  @Test
  public void aStartedJobRunsUntilItsPostedTaskHasRun() throws Exception {
    // No user is set up here, so this test checks only the job's lifecycle.
    SyncService sync = Robolectric.buildService(SyncService.class).create().get();
    // A true result means the job is still running after onStartJob returns.
    assertTrue(sync.onStartJob(params(257)));
    assertFalse(shadowOf(sync).getIsJobFinished());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    // Two seconds of looper time run the posted task, which must end with jobFinished.
    assertTrue(shadowOf(sync).getIsJobFinished());
  }

  /** Parameters of a started job, as the system hands them to the service. */
  private static JobParameters params(int jobId) throws Exception {
    // JobParameters has no public constructor, so the one with the most parameters is used; on a
    // tie the earlier one in the array is kept.
    Constructor<?> constructor = JobParameters.class.getDeclaredConstructors()[0];
    for (Constructor<?> c : JobParameters.class.getDeclaredConstructors()) {
      if (c.getParameterCount() > constructor.getParameterCount()) {
        constructor = c;
      }
    }
    Class<?>[] types = constructor.getParameterTypes();
    Object[] args = new Object[types.length];
    for (int i = 0; i < args.length; i++) {
      // Each argument is 0 for int, false for boolean and null for any other type.
      args[i] = types[i] == int.class ? (Object) 0 : types[i] == boolean.class ? (Object) false : null;
    }
    constructor.setAccessible(true);
    JobParameters params = (JobParameters) constructor.newInstance(args);
    // The job id is written into the private jobId field after construction, so the service reads
    // 257 or 999 through getJobId.
    ReflectionHelpers.setField(params, "jobId", jobId);
    return params;
  }
}
