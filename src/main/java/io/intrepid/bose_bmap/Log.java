/*
 * Static logging facade that sends every message through the process-wide Runtime.LOGGING_CALLBACK
 * rather than writing output itself. Each level shortcut funnels into println, and the overloads
 * taking a Throwable append its stack trace after a newline. Two ready-made callbacks are
 * provided: one discards messages, and one forwards them to BmapLog at the matching level. The
 * callback is read on every call, so replacing Runtime's field redirects all later logging.
 */
package io.intrepid.bose_bmap;

import io.intrepid.bose_bmap.interfaces.functional.Actionable3;
import io.intrepid.bose_bmap.log.BmapLog;

public class Log {
  /**
   * This package's own level type, handed to callbacks; BmapLogger maps each value onto
   * BmapLog.Level.
   */
  public enum Level {
    ASSERT,
    DEBUG,
    ERROR,
    INFO,
    VERBOSE,
    WARN,
  }

  public static final Actionable3<String, Level, String> NOOP = new NoOpCallback();
  public static final Actionable3<String, Level, String> ANDROID_LOGGER = new BmapLogger();


  /**
   * Returns 1 when a callback was invoked and 0 only when the field is null. The default NOOP
   * callback still counts as delivered and returns 1.
   */
  public static int println(Level level, String tag, String msg) {
    if (Runtime.LOGGING_CALLBACK != null) {
      Runtime.LOGGING_CALLBACK.perform(tag, level, msg);
      return 1;
    }
    return 0;
  }

  public static int v(String tag, String msg) {
    return println(Level.VERBOSE, tag, msg);
  }

  public static int v(String tag, String msg, Throwable tr) {
    return println(Level.VERBOSE, tag, msg + '\n' + android.util.Log.getStackTraceString(tr));
  }

  public static int d(String tag, String msg) {
    return println(Level.DEBUG, tag, msg);
  }

  public static int d(String tag, String msg, Throwable tr) {
    return println(Level.DEBUG, tag, msg + '\n' + android.util.Log.getStackTraceString(tr));
  }

  public static int i(String tag, String msg) {
    return println(Level.INFO, tag, msg);
  }

  public static int i(String tag, String msg, Throwable tr) {
    return println(Level.INFO, tag, msg + '\n' + android.util.Log.getStackTraceString(tr));
  }

  public static int w(String tag, String msg) {
    return println(Level.WARN, tag, msg);
  }

  public static int w(String tag, String msg, Throwable tr) {
    return println(Level.WARN, tag, msg + '\n' + android.util.Log.getStackTraceString(tr));
  }

  /**
   * Logs the stack trace alone, with no message text and no leading newline.
   */
  public static int w(String tag, Throwable tr) {
    return println(Level.WARN, tag, android.util.Log.getStackTraceString(tr));
  }

  public static int e(String tag, String msg) {
    return println(Level.ERROR, tag, msg);
  }

  public static int e(String tag, String msg, Throwable tr) {
    return println(Level.ERROR, tag, msg + '\n' + android.util.Log.getStackTraceString(tr));
  }

  private static class NoOpCallback implements Actionable3<String, Level, String> {
    @Override
    public void perform(String arg1, Level arg2, String arg3) {
      // NO-OP
    }
  }

  private static class BmapLogger implements Actionable3<String, Level, String> {
    @Override
    public void perform(String tag, Level level, String msg) {
      // Stays null only for a level without a case below; the check further down then skips
      // logging instead of passing null on.
      BmapLog.Level bmapLevel = null;
      switch (level) {
        case ERROR:
          bmapLevel = BmapLog.Level.ERROR;
          break;
        case ASSERT:
          bmapLevel = BmapLog.Level.ASSERT;
          break;
        case DEBUG:
          bmapLevel = BmapLog.Level.DEBUG;
          break;
        case WARN:
          bmapLevel = BmapLog.Level.WARN;
          break;
        case INFO:
          bmapLevel = BmapLog.Level.INFO;
          break;
        case VERBOSE:
          bmapLevel = BmapLog.Level.VERBOSE;
          break;
      }

      if (bmapLevel != null) {
        BmapLog.get().tag(tag).log(bmapLevel, msg);
      }
    }
  }
}
