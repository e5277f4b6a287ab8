/*
 * Supplies a new DateFormatter on every get(), built from the Context and ResourceProvider
 * returned by the two injected providers.
 */
package unnamed;

import javax.inject.Provider;
import android.content.Context;

public final class DateFormatterProvider implements Factory<DateFormatter> {
  private final Provider<Context> contextProvider;
  private final Provider<ResourceProvider> stringFormatterProvider;

  @Override
  public final DateFormatter get() {
    // The context provider is cast to ContextSupplier, so the object passed in must be of that
    // type or get() throws ClassCastException.
    Context context = ((ContextSupplier) this.contextProvider).get();
    ResourceProvider stringFormatter = this.stringFormatterProvider.get();
    return new DateFormatter(context, stringFormatter);
  }

  public DateFormatterProvider(Provider<Context> contextProvider, Provider<ResourceProvider> stringFormatterProvider) {
    super();
    this.contextProvider = contextProvider;
    this.stringFormatterProvider = stringFormatterProvider;
  }

}
