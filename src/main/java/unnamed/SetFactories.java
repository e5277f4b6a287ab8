package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import java.util.List;

/** The parts of a set provider. */
public final class SetFactories {
  private SetFactories() {}

  /** Adds a provider of one element. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static void addProvider(Provider provider, List providers) {
    providers.add(Preconditions.checkNotNullFromProvides(provider));
  }

  /** Adds a provider of a collection of elements. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static void addCollectionProvider(Provider provider, List collectionProviders) {
    collectionProviders.add(Preconditions.checkNotNullFromProvides(provider));
  }

  /** A provider of the set of all elements that the given providers yield. */
  public static <T> SetFactory<T> create(List<Provider<T>> providers, List<Provider<java.util.Collection<T>>> collectionProviders) {
    if (providers.isEmpty() && collectionProviders.isEmpty()) {
      @SuppressWarnings("unchecked")
      SetFactory<T> empty = (SetFactory<T>) SetFactory.EMPTY;
      return empty;
    }
    return new SetFactory<>(providers, collectionProviders);
  }
}
