package unnamed;

import javax.inject.Provider;
import java.util.List;

/** Null checks for injected values, and the parts of a set provider. */
public final class moy {
  private moy() {}

  /** Returns the value, or throws NullPointerException for null. */
  public static <T> T d(T reference) {
    if (reference == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return reference;
  }

  /** Throws IllegalStateException when a required module was not set on the builder. */
  public static <T> void e(T requirement, Class<T> clazz) {
    if (requirement == null) {
      throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
    }
  }

  /** Adds a provider of one element. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static void c(Provider provider, List providers) {
    providers.add(d(provider));
  }

  /** Adds a provider of a collection of elements. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static void b(Provider provider, List collectionProviders) {
    collectionProviders.add(d(provider));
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
