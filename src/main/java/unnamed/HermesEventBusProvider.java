package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

public final class HermesEventBusProvider implements Factory<HermesEventBus> {
  private final HermesState state;
  private final Provider<Context> context;

  /**
   * Initialization is attempted on each call until one succeeds. A RuntimeException is logged and
   * leaves the flag false, and HermesEventBus.getDefault() is returned either way.
   */
  public static HermesEventBus ensureEventBus(HermesState state, Context context) {
    if (!state.initialized) {
      try {
        HermesEventBus.getDefault().init(context);
        state.initialized = true;
      } catch (RuntimeException e) {
        FileLogger.logWarning(HermesState.TAG, "HermesEventBus failed to initialize");
        state.initialized = false;
      }
    }

    HermesEventBus hermesEventBus = HermesEventBus.getDefault();
    Preconditions.checkNotNullFromProvides(hermesEventBus);
    return hermesEventBus;
  }

  @Override
  public final HermesEventBus get() {
    return ensureEventBus(state, ((ContextSupplier) context).get());
  }

  public HermesEventBusProvider(HermesState state, Provider<Context> context) {
    this.state = state;
    this.context = context;
  }
}
