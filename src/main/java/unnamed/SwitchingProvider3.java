/*
 * Provides an EventSink built from a delegate provider. With index 0 the sink wraps the provider
 * itself, so the value is obtained later. With any other index it wraps the value delegate.get()
 * returns at that moment. The static of factory uses the private constructor, leaving index 0.
 */
package unnamed;

import javax.inject.Provider;
import java.util.Objects;

public final class SwitchingProvider3<T> implements Provider {

  private final Provider delegate;
  private int index;

  public SwitchingProvider3(Provider delegate, int index) {
    this.index = index;
    Objects.requireNonNull(delegate);
    this.delegate = delegate;
  }

  public static <T> Provider<EventSink<Provider<T>>> of(Provider<T> eventSink) {
    return  new SwitchingProvider3<>(eventSink);
  }

  @Override
  public final Object get(){
    switch (index){
      case 0:
        return resolve();
      default:
        return resolve();
    }
  }

  public final EventSink resolve() {
    switch (index){
      case 0:
        return EventSink.of(delegate);
      default:
        return EventSink.of(delegate.get());
    }
  }

  private SwitchingProvider3(Provider<T> delegate) {
    Objects.requireNonNull(delegate);
    this.delegate = delegate;
  }
}
