package unnamed;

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
  public static <K, V> nka<Map<K, nka<V>>> a(moo<K, V> builder) {
    Map<K, nka<V>> map = Collections.unmodifiableMap(builder.a);
    return InstanceFactory.create(map);
  }
}
