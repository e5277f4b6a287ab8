package unnamed;

/** Priority of a queued transport job, highest first. */
public enum Priority2 {
  /**
   * Declaration order is the queue order: a lower ordinal polls first, so reordering changes
   * scheduling.
   */
  JQV2_PREEMPT,
  HIGH,
  NORMAL,
  IDLE,
  LOW;
}
