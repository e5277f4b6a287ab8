/*
 * Builds a new CountAdapter on every get() call from four providers: the counter list, the footer
 * flag, a resource provider and a date formatter. The list, flag and formatter providers are cast
 * to ListProvider, ConditionProvider and DateFormatterProvider and read through those classes' own
 * methods, so other Provider implementations would fail with ClassCastException.
 */
package unnamed;

import javax.inject.Provider;
import java.util.List;

public final class CountAdapterFactory implements Factory<CountAdapter> {
    private final Provider<List<CounterHistory>> countsProvider;
    private final Provider<Boolean> hasFooterProvider;
    private final Provider<DateFormatter> formatterProvider;
    private final Provider<ResourceProvider> repositoryProvider;

    public CountAdapterFactory(Provider<List<CounterHistory>> provider, Provider<Boolean> provider2, Provider<ResourceProvider> provider3, Provider<DateFormatter> provider4) {
        this.countsProvider = provider;
        this.hasFooterProvider = provider2;
        this.repositoryProvider = provider3;
        this.formatterProvider = provider4;
    }

    @Override
    public final CountAdapter get() {
        List list = ((ListProvider) this.countsProvider).getList();
        // The argument order matches the CountAdapter constructor: list, footer flag, resources
        // (provider3), then formatter (provider4).
        return new CountAdapter(list, ((ConditionProvider) this.hasFooterProvider).value(), this.repositoryProvider.get(), ((DateFormatterProvider) this.formatterProvider).get());
    }
}
