/*
 * Evaluates one boolean condition chosen by kind. For kinds 0, 2 and any other value, it compares
 * a count from MediaCounterHelper with a section carousel count read from the fragment and is true
 * only when the helper's count is larger; kind 1 checks an optional value and an enabled flag.
 * get() and value() both return evaluate().
 */
package unnamed;

import javax.inject.Provider;

public final class ConditionProvider implements Factory {
  private final Provider dataProvider;
  private final Provider argsProvider;
  private int kind;

  public final Boolean evaluate() {
    int kind = this.kind;
    boolean result = true;
    switch (kind) {
      case 0: {
        MediaCounterHelper helper = (MediaCounterHelper) this.dataProvider.get();
        ProductPageFragment fragment = (ProductPageFragment) ((InstanceFactory) argsProvider).value;
        // Example: 5 counters against a carousel count of 3 gives true; 3 against 3 gives false.
        return helper.countCounters() <= fragment.getSectionCarouselCount("count") ? false : result;
      }
      case 1: {
        flf optional = (flf) ((InstanceFactory) argsProvider).value;
        Provider enabledProvider = this.dataProvider;
        // True only when optional.d() is true, optional.a() is Boolean.TRUE and dataProvider
        // yields true; any false short-circuits to false.
        return !optional.d() || !((Boolean) optional.a()).booleanValue()
            || !((Boolean) enabledProvider.get()).booleanValue() ? false : result;
      }
      case 2: {
        MediaCounterHelper helper = (MediaCounterHelper) this.dataProvider.get();
        ProductPageFragment fragment = (ProductPageFragment) ((InstanceFactory) argsProvider).value;
        return helper.countWhatsPlaying() <= fragment.getSectionCarouselCount("whatsPlaying")
            ? false : result;
      }
      default: {
        MediaCounterHelper helper = (MediaCounterHelper) this.dataProvider.get();
        ProductPageFragment fragment = (ProductPageFragment) ((InstanceFactory) argsProvider).value;
        return helper.countDevices() <= fragment.getSectionCarouselCount("places") ? false : result;
      }
    }
  }

  public final boolean value() {
    return evaluate();
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        return evaluate();
      case 1:
        return evaluate();
      case 2:
        return evaluate();
      default:
        return evaluate();
    }
  }

  /**
   * Leaves kind at 0, so this instance compares counters with the "count" carousel.
   */
  public ConditionProvider(Provider<MediaCounterHelper> dataProvider,
                           Provider<ProductPageFragment> argsProvider) {
    this.dataProvider = dataProvider;
    this.argsProvider = argsProvider;
  }

  /**
   * Takes argsProvider first, unlike the other constructors, so callers must order the two
   * providers accordingly.
   */
  public ConditionProvider(Provider argsProvider, Provider dataProvider, int kind) {
    this.kind = kind;
    this.argsProvider = argsProvider;
    this.dataProvider = dataProvider;
  }

  public ConditionProvider(Provider dataProvider, Provider argsProvider, int kind, byte[] marker) {
    this.kind = kind;
    this.dataProvider = dataProvider;
    this.argsProvider = argsProvider;
  }

  public ConditionProvider(Provider dataProvider, Provider argsProvider, int kind, char[] marker) {
    this.kind = kind;
    this.dataProvider = dataProvider;
    this.argsProvider = argsProvider;
  }
}
