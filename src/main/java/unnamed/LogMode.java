/*
 * Selects the Android log levels FileLogger.writeLog passes: DEBUG allows all five, PROD only
 * verbose, warning and error.
 */
package unnamed;

public enum LogMode {
  DEBUG,
  PROD
}
