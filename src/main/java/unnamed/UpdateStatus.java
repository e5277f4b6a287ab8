/*
 * Stages of an update carried on UpdateViewModel's status stream.
 */
package unnamed;

public enum UpdateStatus {
  START,
  IN_PROGRESS,
  COMPLETE,
  ERROR
}
