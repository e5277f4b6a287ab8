/*
 * Implements ConfigClient by sending requests through AuditApiClient and turning each returned
 * Task into a ListenableFuture, with ApiException failures passed through
 * ErrorMapper.API_EXCEPTION_MAPPER.
 */
package unnamed;

import com.google.android.gms.phenotype.Configurations;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** An impl of {@link ConfigClient} backed by {@link AuditApiClient}. */
public final class ConfigClientImpl implements ConfigClient {
  private final AuditApiClient client;

  public ConfigClientImpl(AuditApiClient client) {
    this.client = client;
  }

  /**
   * Both public methods end here; the catch and mapping use DirectExecutor, so they run inline on
   * the thread that completes the future.
   */
  private static <T> ListenableFuture<T> toFuture(Task<T> task) {
    return Futures.catching(
        InstrumentationUtils.fromListenable(task),
        ApiException.class,
        ErrorMapper.API_EXCEPTION_MAPPER,
        DirectExecutor.INSTANCE);
  }

  @Override
  public ListenableFuture<FlagConfiguration> fetchFlags(String packageName) {
    // A null package name throws at once instead of yielding a failed future.
    if (packageName == null) {
      throw new NullPointerException();
    }
    Task<Configurations> task =
        client.fetchConfigurations(packageName);
    // The conversion also runs on DirectExecutor, inline when the fetch completes.
    return toFuture(task.continueWith(DirectExecutor.INSTANCE, new ConfigurationsConverter()));
  }

  @Override
  public ListenableFuture<Void> clearPackage(String packageName) {
    if (packageName == null) {
      throw new NullPointerException();
    }
    GeofenceRequestBuilder builder = GeofenceRequestFactory.newBuilder();
    builder.call = new PackageCall(packageName, 3);
    return toFuture(client.execute(builder.build()));
  }
}
