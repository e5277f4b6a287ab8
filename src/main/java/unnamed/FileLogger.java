/*
 * Writes app log lines both to logcat and to a buffered jacquard.log in the app's external files
 * directory, after redacting e-mail addresses and phone-like numbers, and forwards warnings and
 * errors to an AnalyticsForwarder when one is set. initialize creates the single instance; its
 * constructor first rotates earlier logs to numbered files and then opens a fresh jacquard.log,
 * and until then every static log method does nothing. Each static method passes an Android level
 * number to writeLog, which checks the current LogMode's allowed levels. One static lock
 * serializes writes and flushes, and getLogFile flushes before stitching the current and rotated
 * files into one capped export file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateFormat;
import android.util.Log;
import android.util.Patterns;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.regex.Pattern;

public final class FileLogger {

  /**
   * Created by the first initialize call; each static log method reads it into a local and does
   * nothing while it is null.
   */
  public static FileLogger instance;
  
  /**
   * Key into levelFilters; the static block and initialize both set DEBUG.
   */
  private static LogMode logMode;
  /**
   * Maps each LogMode to the Android level numbers that writeLog lets through; it stays empty
   * until initialize fills it.
   */
  private static final Map<Enum<?>, List<Integer>> levelFilters;
  /**
   * Static, so writes and flushes from any thread are serialized around the writer.
   */
  private static final Object lock = new Object();
  /**
   * Matches an optional +prefix, an optional parenthesised group, then a digit, at least three
   * digits, dashes, spaces or dots, and a final digit: '12345' and '12-34-56' are redacted, '1234'
   * is not.
   */
  private static final Pattern phonePattern =
      Pattern.compile("\\b(\\+[0-9]+[\\- \\.]*)?(\\([0-9]+\\)[\\- \\.]*)?([0-9][0-9\\- \\.]{3,}[0-9])\\b");

  /**
   * When null, warnings and errors are still logged but nothing is forwarded.
   */
  public AnalyticsForwarder crashReporter;
  private final boolean enabled;
  /**
   * Stays null if opening jacquard.log failed; writeLog then drops every line, including the
   * logcat copy.
   */
  private BufferedWriter writer;

  /**
   * Rotation must run before the FileWriter opens jacquard.log without append, or the previous
   * session's log would be truncated instead of kept as jacquard.log.1.
   */
  private FileLogger(Context context) {
    this.enabled = true;
    try {
      rotateLogFiles(context, 0);
      File file = new File(context.getExternalFilesDir(null), "jacquard.log");
      FileWriter fileWriter = new FileWriter(file, false);
      this.writer = new BufferedWriter(fileWriter);
    } catch (IOException e) {
      Log.e("JQLog", "failed to init JQLog", e);
    }
  }

  /**
   * Returns null before initialize; otherwise it flushes so that buffered lines reach
   * jacquard.log, then builds jacquard.log.combined starting at index 0 with nothing collected
   * yet.
   */
  public static File getLogFile(Context context) {
    File file;
    if (instance != null) {
      instance.flushWriter();
      file = instance.combineLogFiles(context, 0L, 0);
    } else {
      file = null;
    }

    return file;
  }

  public static void logDebug(String tag, String message) {
    FileLogger logger = instance;
    if (logger != null) {
      logger.writeLog(3, tag, message);
    }
  }

  /**
   * The stack trace text is appended directly after the message with no separator, and the line is
   * logged at DEBUG (3).
   */
  public static void logDebugWithException(String tag, String message, Throwable throwable) {
    FileLogger logger = instance;
    if (logger != null) {
      logger.writeLog(3, tag, message.concat(Log.getStackTraceString(throwable)));
    }
  }

  public static void logError(String tag, String message) {
    FileLogger logger = instance;
    if (logger != null) {
      logger.writeLog(6, tag, message);
    }
  }

  public static void logErrorWithException(String tag, String message, Throwable throwable) {
    FileLogger logger = instance;
    if (logger != null) {
      // String.valueOf turns a null message into the text "null" before the stack trace is
      // appended.
      logger.writeLog(6, tag, String.valueOf(message).concat(Log.getStackTraceString(throwable)));
    }
  }

  public static void instanceFlush() {
    FileLogger logger = instance;
    if (logger != null) {
      logger.flushWriter();
    }
  }

  public static void logInfo(String tag, String message) {
    FileLogger logger = instance;
    if (logger != null) {
      logger.writeLog(4, tag, message);
    }
  }

  /**
   * Stores the flag in the private "JQLog" preferences file; commit writes synchronously on the
   * calling thread.
   */
  public static void setCrashReportingEnabled(Context context, boolean enabled) {
    SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("JQLog", 0);
    SharedPreferences.Editor editor = preferences.edit();
    editor.putBoolean("isCrashReportingEnabled", enabled);
    editor.commit();
  }

  public static void logVerbose(String tag, String message) {
    FileLogger logger = instance;
    if (logger != null) {
      logger.writeLog(2, tag, message);
    }
  }

  public static void logWarning(String tag, String message) {
    FileLogger logger = instance;
    if (logger != null) {
      logger.writeLog(5, tag, message);
    }
  }

  public static void logWarningWithException(String tag, String message, Throwable throwable) {
    FileLogger logger = instance;
    if (logger != null) {
      logger.writeLog(5, tag, message.concat(Log.getStackTraceString(throwable)));
    }
  }

  /**
   * Only the first call has an effect; later calls keep the existing instance, mode and filters.
   */
  @Deprecated
  public static void initialize(Context context) {
    LogMode mode = LogMode.DEBUG;
    if (instance == null) {
      instance = new FileLogger(context);
      logMode = mode;
      Map<Enum<?>, List<Integer>> filters = levelFilters;
      // Clearing first leaves the map with exactly the two entries built below.
      filters.clear();
      Integer verbose = Integer.valueOf(2);
      Integer warning = Integer.valueOf(5);
      Integer error = Integer.valueOf(6);
      // Levels are android.util.Log priorities: 2 VERBOSE, 3 DEBUG, 4 INFO, 5 WARN, 6 ERROR; DEBUG
      // mode keeps all of them.
      filters.put(LogMode.DEBUG,
          new ArrayList<>(Arrays.asList(new Integer[]{verbose, Integer.valueOf(3), Integer.valueOf(4), warning, error})));
      // PROD drops 3 and 4, so in that mode logDebug and logInfo lines vanish from both logcat and
      // the file.
      filters.put(LogMode.PROD, new ArrayList<>(Arrays.asList(new Integer[]{verbose, warning, error})));
    }
  }

  public static void ensureInitialized() {
    boolean isEnabled;
    if (instance == null) {
      isEnabled = false;
    } else {
      isEnabled = instance.enabled;
    }

  }

  // Appends the older log files into one combined file, capped at 10 MiB in total.
  private final File combineLogFiles(Context context, long collectedLength, int index) {
    // The recursion walks jacquard.log, .1, .2 and so on while each whole file still fits under
    // the cap, and the first missing or oversized file ends it. The base case recreates
    // jacquard.log.combined, and each caller appends its own file on the way back, so the oldest
    // data comes first and jacquard.log comes last.
    File file = new File(context.getExternalFilesDir(null),
        index == 0 ? "jacquard.log" : "jacquard.log." + index);
    if (file.isFile() && file.length() + collectedLength <= 10485760L) {
      File combined = combineLogFiles(context, collectedLength + file.length(), index + 1);
      // Append mode keeps what the deeper calls have already written.
      try (FileChannel input = new FileInputStream(file).getChannel();
          FileChannel output = new FileOutputStream(combined, true).getChannel()) {
        input.transferTo(0L, file.length(), output);
      } catch (IOException e) {
        Log.e("JQLog", "Failed to assemble log", e);
      }
      return combined;
    }
    // Deleting first makes each export start empty instead of growing across calls.
    File combined = new File(context.getExternalFilesDir(null), "jacquard.log.combined");
    combined.delete();
    // Reached for a missing file, which copies nothing so that the callers' appends create the
    // combined file, or for a file too big to fit whole.
    if (file.isFile() && file.length() > 0L) {
      try (FileChannel input = new FileInputStream(file).getChannel();
          FileChannel output = new FileOutputStream(combined, false).getChannel()) {
        long length = file.length();
        long remaining = 10485760L - collectedLength;
        // Copies only the tail that still fits: with 9 MiB collected and a 3 MiB file, remaining
        // is 1 MiB, so the copy starts at 2 MiB and takes 1 MiB.
        input.transferTo(Math.max(0L, length - remaining), Math.min(file.length(), remaining), output);
      } catch (IOException e) {
        Log.e("JQLog", "Failed to assemble log", e);
      }
    }
    return combined;
  }

  // Shifts jacquard.log.N to jacquard.log.N+1, keeping at most ten older files.
  private final void rotateLogFiles(Context context, int index) {
    // Recursing before the rename empties the next slot first, so .9 moves to .10 before .8 moves
    // to .9. Rotation stops at the first missing index, so files after a gap stay where they are.
    File file = new File(context.getExternalFilesDir(null),
        index == 0 ? "jacquard.log" : "jacquard.log." + index);
    if (index <= 9 && file.isFile()) {
      int next = index + 1;
      rotateLogFiles(context, next);
      File target = new File(context.getExternalFilesDir(null), "jacquard.log." + next);
      // This matters for index 9, where it clears .10; for lower indexes the recursion has already
      // moved the target away.
      target.delete();
      file.renameTo(target);
    }
  }

  /**
   * Holds the shared lock so that a flush never interleaves with a write; IO failures go to
   * FallbackLogger and are not rethrown.
   */
  public final void flushWriter() {
    synchronized (lock) {
      BufferedWriter currentWriter = this.writer;
      if (currentWriter != null) {
        try {
          currentWriter.flush();
        } catch (IOException e) {
          FallbackLogger.logger.logp(Level.INFO, "com.google.android.jacquard.JQLog", "instanceFlush",
              "something has gone terribly wrong", e);
        }
      }
    }
  }

  public final void writeLog(int level, String tag, String message) {
    // Levels that the current mode does not allow are skipped before any scrubbing, logcat output
    // or forwarding.
    if (levelFilters.get(logMode).contains(level)) {
      // E-mail addresses and phone numbers are scrubbed before logging.
      String scrubbed;
      if (message != null) {
        // E-mail addresses are replaced before the phone pattern runs, so digits inside an address
        // are already gone.
        String withoutEmails = Patterns.EMAIL_ADDRESS.matcher(message).replaceAll("[redacted]");
        scrubbed = phonePattern.matcher(withoutEmails).replaceAll("[redacted]");
      } else {
        scrubbed = "null";
      }
      synchronized (lock) {
        // Without a writer the line is dropped before reaching logcat, and nothing is forwarded.
        if (writer == null) {
          return;
        }
        Log.println(level, tag, scrubbed);
        String time = DateFormat.format("yyyy-MM-dd hh:mm:ss", System.currentTimeMillis()).toString();
        try {
          // Each file line reads "yyyy-MM-dd hh:mm:ss tag: message".
          writer.write(String.format("%s %s: %s\n", time, tag, scrubbed));
        } catch (IOException e) {
          FallbackLogger.logger.logp(Level.INFO, "com.google.android.jacquard.JQLog", "writeToLogPrescrubbed",
              "something has gone terribly wrong", e);
        }
      }
      // Only WARN (5) and ERROR (6) lines are forwarded, and this happens outside the lock.
      if (level != 6 && level != 5) {
        return;
      }
      // Shortens object-style tags: "com.example.Foo@1a2b" splits on dots to "Foo@1a2b", then on
      // "@" to "Foo".
      if (tag.matches("(.*)\\.(.*)@(.*)")) {
        String[] parts = tag.split(Pattern.quote("."));
        tag = parts[parts.length - 1].split(Pattern.quote("@"))[0];
      }
      if (level == 6) {
        // Errors tagged UNCAUGHTEXCEPTION, in any letter case, are written but not forwarded.
        if (!tag.equalsIgnoreCase("UNCAUGHTEXCEPTION")) {
          // The test runs on the scrubbed text, so a stack trace from logErrorWithException that
          // names an ...Exception class yields an EXCEPTION_ event; other errors become ERROR_
          // events.
          if (scrubbed.contains("Exception")) {
            AnalyticsForwarder reporter = this.crashReporter;
            if (reporter != null) {
              reporter.forward(AnalyticsEvent.create("", "", "", "EXCEPTION_" + tag,
                  "caught exception", scrubbed));
            }
          } else {
            AnalyticsForwarder reporter = this.crashReporter;
            if (reporter != null) {
              reporter.forward(AnalyticsEvent.create("", "", "", "ERROR_" + tag,
                  "JQLog error", scrubbed));
            }
          }
        }
      } else {
        // Warnings with any tag are forwarded as WARNING_ events.
        AnalyticsForwarder reporter = this.crashReporter;
        if (reporter != null) {
          reporter.forward(AnalyticsEvent.create("", "", "", "WARNING_" + tag,
              "JQLog warning", scrubbed));
        }
      }
    }
  }

  static {
    // levelFilters starts empty; writeLog relies on initialize having filled it.
    logMode = LogMode.DEBUG;
    levelFilters = new HashMap<>();
  }
}
