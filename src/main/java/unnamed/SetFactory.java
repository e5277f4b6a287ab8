/*
 * Gathers single-element providers and collection providers, and on each get merges what they
 * yield into one read-only set.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Provides a new unmodifiable set of the elements of its providers on each get. */
public final class SetFactory<T> implements Factory<Set<T>> {
  /** The provider of the empty set. */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public static final Factory EMPTY = new SetFactory(Collections.emptyList(), Collections.emptyList());

  private final List<Provider<T>> providers;
  private final List<Provider<Collection<T>>> collectionProviders;

  SetFactory(List<Provider<T>> providers, List<Provider<Collection<T>>> collectionProviders) {
    this.providers = providers;
    this.collectionProviders = collectionProviders;
  }

  @Override
  public Set<T> get() {
    // LinkedHashSet keeps the first-seen order and drops duplicates. For example, providers giving
    // a and b plus a collection [b, c] give {a, b, c}.
    Set<T> set = new LinkedHashSet<>();
    for (Provider<T> provider : providers) {
      // A null from a provider, or a null collection element below, makes checkNotNullFromProvides
      // throw instead of being added.
      set.add(Preconditions.checkNotNullFromProvides(provider.get()));
    }
    for (Provider<Collection<T>> provider : collectionProviders) {
      for (T element : provider.get()) {
        set.add(Preconditions.checkNotNullFromProvides(element));
      }
    }
    // The set is built anew on each call, so callers never share a set and cannot change it.
    return Collections.unmodifiableSet(set);
  }
}
