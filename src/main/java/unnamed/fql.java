package unnamed;

import java.util.Collections;

/** Holds the empty unmodifiable map. */
public final class fql<K, V> extends foj<K, V> {
  @SuppressWarnings("rawtypes")
  public static final foj a = new fql<>();

  private fql() {
    super(Collections.emptyMap());
  }
}
