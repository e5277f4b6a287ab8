package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** An interface wrapping calls to {@link AuditApiClient}. */
public interface ConfigClient {
  /**
   * Returns a ListenableFuture encapsulating the result of an attempt to fetch the flags for the
   * provided {@code packageName}.
   */
  ListenableFuture<FlagConfiguration> fetchFlags(String packageName);

  /**
   * Returns a ListenableFuture that completes when the request for the given {@code packageName}
   * finishes.
   */
  ListenableFuture<Void> clearPackage(String packageName);
}
