package unnamed;

import javax.inject.Provider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Sized lists for set providers, and the provider of a map of providers. */
public final class mov {
  private mov() {}

  public static <T> List<T> d(int expectedSize) {
    if (expectedSize == 0) {
      return Collections.emptyList();
    }
    return new ArrayList<>(expectedSize);
  }

  /** A provider that returns the builder's map of providers itself. */
  public static <K, V> Provider<Map<K, Provider<V>>> a(moo<K, V> builder) {
    Map<K, Provider<V>> map = Collections.unmodifiableMap(builder.a);
    return InstanceFactory.create(map);
  }
}
