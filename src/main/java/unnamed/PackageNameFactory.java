/*
 * Factory that takes a context from its provider on each get() and returns the context's package
 * name, checked by ComponentRegistry.checkNotNull.
 */
package unnamed;

import javax.inject.Provider;
import android.content.Context;

public final class PackageNameFactory
        implements Factory<String>
{
    private final Provider<Context> contextProvider;

    public static String create(Context context)
    {
        String packageName = context.getPackageName();
        ComponentRegistry.checkNotNull(packageName);
        return packageName;
    }

    @Override
    public final String get()
    {
        // The provider must be a ContextSupplier, or the cast throws ClassCastException.
        return create(((ContextSupplier)contextProvider).get());
    }

    public PackageNameFactory(Provider<Context> provider2)
    {
        contextProvider = provider2;
    }
}
