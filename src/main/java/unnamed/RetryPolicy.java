package unnamed;

/**
 * Retry policy holding the maximum number of retries.
 */
public final class RetryPolicy {

  /**
   * Starts at 10; the field is public and any caller may reassign it.
   */
  public int maxRetries = 10;

}
