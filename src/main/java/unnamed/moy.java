package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import java.util.List;

/** The parts of a set provider. */
public final class moy {
  private moy() {}

  /** Adds a provider of one element. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static void c(Provider provider, List providers) {
    providers.add(Preconditions.checkNotNullFromProvides(provider));
  }

  /** Adds a provider of a collection of elements. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static void b(Provider provider, List collectionProviders) {
    collectionProviders.add(Preconditions.checkNotNullFromProvides(provider));
  }

  /** A provider of the set of all elements that the given providers yield. */
  public static <T> moz<T> a(List<Provider<T>> providers, List<Provider<java.util.Collection<T>>> collectionProviders) {
    if (providers.isEmpty() && collectionProviders.isEmpty()) {
      @SuppressWarnings("unchecked")
      moz<T> empty = (moz<T>) moz.a;
      return empty;
    }
    return new moz<>(providers, collectionProviders);
  }
}
