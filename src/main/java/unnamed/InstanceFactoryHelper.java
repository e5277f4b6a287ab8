/*
 * Supplies a GestureMapper for injection: each get call fetches the current ResourceProvider and
 * passes it to the static create, which asks GestureMapper.getInstance for the mapper.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Gives the gesture mapper over the resource provider's strings. */
public final class InstanceFactoryHelper implements Factory<GestureMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  public InstanceFactoryHelper(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static GestureMapper create(ResourceProvider resourceProvider) {
    GestureMapper mapper = GestureMapper.getInstance(resourceProvider);
    // A null mapper fails here through checkNotNullFromProvides instead of being returned.
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }

  @Override
  public final GestureMapper get() {
    return create(resourceProvider.get());
  }
}
