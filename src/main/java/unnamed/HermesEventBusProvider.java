package unnamed;

import javax.inject.Provider;
import android.content.Context;

public final class HermesEventBusProvider implements mos<orh> {
  private final HermesState state;
  private final Provider<Context> context;

  /**
   * Initialization is attempted on each call until one succeeds. A RuntimeException is logged and
   * leaves the flag false, and orh.a() is returned either way.
   */
  public static orh ensureEventBus(HermesState state, Context context) {
    if (!state.initialized) {
      try {
        orh.a().b(context);
        state.initialized = true;
      } catch (RuntimeException e) {
        FileLogger.logWarning(HermesState.TAG, "HermesEventBus failed to initialize");
        state.initialized = false;
      }
    }

    orh hermesEventBus = orh.a();
    moy.d(hermesEventBus);
    return hermesEventBus;
  }

  @Override
  public final orh get() {
    return ensureEventBus(state, ((ContextSupplier) context).get());
  }

  public HermesEventBusProvider(HermesState state, Provider<Context> context) {
    this.state = state;
    this.context = context;
  }
}
