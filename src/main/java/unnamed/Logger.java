/*
 * Passes each call straight to the FileLogger method of the same level with unchanged arguments;
 * log is another name for debug.
 */
package unnamed;

/** Short name for the app's log: each call goes to the {@link FileLogger} facade. */
public final class Logger {
  private Logger() {}

  public static void logDebug(String tag, String message) {
    FileLogger.logDebug(tag, message);
  }

  public static void logDebugWithException(String tag, String message, Throwable throwable) {
    FileLogger.logDebugWithException(tag, message, throwable);
  }

  public static void logVerbose(String tag, String message) {
    FileLogger.logVerbose(tag, message);
  }

  public static void logInfo(String tag, String message) {
    FileLogger.logInfo(tag, message);
  }

  public static void logWarning(String tag, String message) {
    FileLogger.logWarning(tag, message);
  }

  public static void logWarningWithException(String tag, String message, Throwable throwable) {
    FileLogger.logWarningWithException(tag, message, throwable);
  }

  public static void logError(String tag, String message) {
    FileLogger.logError(tag, message);
  }

  public static void logErrorWithException(String tag, String message, Throwable throwable) {
    FileLogger.logErrorWithException(tag, message, throwable);
  }

  /**
   * Same as logDebug; no separate level exists.
   */
  public static void log(String tag, String message) {
    FileLogger.logDebug(tag, message);
  }

  /** Logs the calling method at verbose level. */
  public static void trace() {
    // The stack of a new Throwable begins at trace itself, so element 1 is its caller; its class
    // name becomes the tag and its method name the message.
    StackTraceElement[] stack = new Throwable().getStackTrace();
    // Skips logging when the stack has no caller frame to read.
    if (stack.length > 1) {
      FileLogger.logVerbose(stack[1].getClassName(), stack[1].getMethodName());
    }
  }
}
