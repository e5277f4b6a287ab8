/*
 * Reads one flag by name from a flag store chosen through FlagStore.factory and converts the raw
 * value with the object converter; the static snapshot sink and generation are shared by all
 * flags.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

/** Reads a flag's raw value from the flag store and converts it to its typed value. */
public final class PhenotypeFlag<T> implements FlagAccessor<T> {
  public final boolean hasOverride;
  public final boolean hasFallback;
  public final boolean useSnapshot;
  public final Converter<String, T> stringConverter;
  private final Converter<Object, T> objectConverter;
  public static volatile EventSink<SnapshotSource> sharedSnapshot = null;

  public static volatile int generation = 0;

  public PhenotypeFlag(
          boolean hasOverride,
          boolean hasFallback,
          boolean useSnapshot,
          Converter<String, T> stringConverter,
          Converter<Object, T> objectConverter) {
    this.hasOverride = hasOverride;
    this.hasFallback = hasFallback;
    this.useSnapshot = useSnapshot;
    this.stringConverter = stringConverter;
    this.objectConverter = objectConverter;
  }

  /**
   * The store always uses PRIMARY backing together with this flag's useSnapshot setting, and a
   * missing value yields null rather than a default.
   */
  public T get(PhenotypeConfig config, String packageName, String name) {
    Object value =
            FlagStore.factory
                    .getStore(config, packageName, this.useSnapshot, BackingStrategy.PRIMARY)
                    .get(name);
    if (value == null) {
      return null;
    }
    try {
      return objectConverter.convert(value);
    } catch (ClassCastException | IOException e) {
      Log.e("PhenotypeCombinedFlags", name.length() != 0 ? "Invalid Phenotype flag value for flag ".concat(name) : new String("Invalid Phenotype flag value for flag "), e);
      return null;
    }
  }
}
