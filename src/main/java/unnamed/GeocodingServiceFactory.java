package unnamed;

import javax.inject.Provider;
import android.content.Context;

/** Builds a new GeocodingService over the provided context on each get(). */
public final class GeocodingServiceFactory implements Factory<GeocodingService> {
  private final Provider<Context> contextProvider;

  public GeocodingServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final GeocodingService get() {
    return new GeocodingService(contextProvider.get());
  }
}
