/*
 * Static helpers about the running process: a lazily cached ActivityManager, the process name read
 * from the /proc cmdline file, and whether the calling process runs under the package's own name.
 * The private constructor prevents instances.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class ProcessUtil {
    public static final int UNKNOWN_PID = 0;
    static volatile boolean initialized;

   /**
    * volatile so that a thread seeing a non-null value in the unlocked check also sees the fully
    * assigned reference.
    */
   private static volatile ActivityManager activityManager = null;

    public static ActivityManager getActivityManager(Context context) {
        // The outer check skips the lock once cached; the inner check stops two threads that both
        // saw null from each fetching and storing the service.
        if (activityManager == null) {
            synchronized (ProcessUtil.class) {
                if (activityManager == null) {
                    // Only the first caller's context is used; contexts passed on later calls are
                    // ignored.
                    Object svc = context.getSystemService(Context.ACTIVITY_SERVICE);
                    // getClass throws NullPointerException if the lookup returned null, so null is
                    // never stored.
                    svc.getClass();
                    ProcessUtil.activityManager = (ActivityManager) svc;
                }
            }
        }
        return ProcessUtil.activityManager;
    }

    public static String getProcessName() {
        String processName = null;
        int pid = android.os.Process.myPid();
        // A non-positive pid skips the file read and returns null.
        if (pid > 0) {
            BufferedReader reader = null;
            try {
                // 25 is only an initial capacity; for pid 12345 the path /proc/12345/cmdline is 19
                // characters.
                StringBuilder pathBuilder = new StringBuilder(25);
                pathBuilder.append("/proc/");
                pathBuilder.append(pid);
                pathBuilder.append("/cmdline");
                String path = pathBuilder.toString();
                reader = new BufferedReader(new FileReader(path));
                // cmdline holds NUL-separated arguments, so the first line is normally the whole
                // file; trim strips leading and trailing characters up to space, which includes
                // NUL.
                String line = reader.readLine();
                // An empty file makes readLine return null, and getClass then throws
                // NullPointerException, which the IOException catch does not handle.
                line.getClass();
                processName = line.trim();
            } catch (IOException e) {
                // ignore
            } finally {
                // The reader is closed on success and on IOException alike, and any close failure
                // is dropped so the name found is still returned.
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        // ignore
                    }
                }
            }
        }
        return processName;
    }

    /**
     * Checks only the calling process, found by its pid among the running processes.
     */
    public static boolean isMainProcess(Context context) {
        boolean flag = false;
        // A fresh lookup on every call; a null service throws NullPointerException at getClass.
        Object obj2 = context.getSystemService(Context.ACTIVITY_SERVICE);
        obj2.getClass();
        ActivityManager activityManager = (ActivityManager) obj2;
        List<ActivityManager.RunningAppProcessInfo> mainProcList = activityManager.getRunningAppProcesses();
        // getRunningAppProcesses can return null, and the result is then false.
        if (mainProcList != null) {
            String pkgName = context.getPackageName();
            Iterator<ActivityManager.RunningAppProcessInfo> iterator = mainProcList.iterator();
            do {
                if (!iterator.hasNext()) {
                    // Running out of entries without a match returns false, the same as the flag's
                    // starting value.
                    return false;
                }
                ActivityManager.RunningAppProcessInfo processInfo = iterator.next();
                // Every process other than the calling one is skipped.
                if (processInfo.pid != android.os.Process.myPid()) {
                    continue;
                }
                // With package com.example this matches com.example, but not com.example:remote
                // or com.example2.
                if (processInfo.processName.equals(pkgName)) {
                    flag = true;
                    break;
                } else {
                    continue;
                }
            } while (true);
        }
        return flag;
    }

    private ProcessUtil() {
    }
}
