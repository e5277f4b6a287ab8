package unnamed;

import javax.inject.Provider;
import android.content.Context;

/** Gives the app's event bus, marking the Hermes state initialized once the bus is there. */
public final class EventBus2Factory implements Factory<EventBus2> {
  private final HermesState hermesState;
  private final Provider<Context> contextProvider;

  public EventBus2Factory(HermesState hermesState, Provider<Context> contextProvider) {
    this.hermesState = hermesState;
    this.contextProvider = contextProvider;
  }

  public static EventBus2 create(HermesState hermesState, Context context) {
    EventBus2 bus = EventBus2.getDefault();
    hermesState.initialized = true;
    return bus;
  }

  @Override
  public final EventBus2 get() {
    return create(hermesState, contextProvider.get());
  }
}
