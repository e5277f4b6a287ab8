package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Provides a new unmodifiable set of the elements of its providers on each get. */
public final class moz<T> implements mos<Set<T>> {
  /** The provider of the empty set. */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public static final mos a = new moz(Collections.emptyList(), Collections.emptyList());

  private final List<nka<T>> providers;
  private final List<nka<Collection<T>>> collectionProviders;

  moz(List<nka<T>> providers, List<nka<Collection<T>>> collectionProviders) {
    this.providers = providers;
    this.collectionProviders = collectionProviders;
  }

  @Override
  public Set<T> b() {
    Set<T> set = new LinkedHashSet<>();
    for (nka<T> provider : providers) {
      set.add(moy.d(provider.b()));
    }
    for (nka<Collection<T>> provider : collectionProviders) {
      for (T element : provider.b()) {
        set.add(moy.d(element));
      }
    }
    return Collections.unmodifiableSet(set);
  }
}
