package unnamed;

/**
 * This determines the priority of the analytics event.
 * Urgent events are also written to a local cache file.
 */

public enum EventPriority {
  /**
   * Only URGENT backends get a file store and the JSON cache write.
   */
  URGENT,
  DEFAULT,
  LOW
}
