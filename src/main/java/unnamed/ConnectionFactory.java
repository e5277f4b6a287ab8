/*
 * Provider that builds a new RequiredPermissionsProvider from a context and an AbilityManager on
 * each get() call; create() does the same for callers that already hold both values.
 */
package unnamed;

import javax.inject.Provider;
import android.content.Context;

public final class ConnectionFactory
        implements Provider<PermissionGate>
{
    private final Provider<Context> contextProvider;
    private final Provider<AbilityManager> configProvider;

    public static PermissionGate create(Context context, AbilityManager config)
    {
        PermissionGate requiredPermissionsProvider = new RequiredPermissionsProvider(context, config);
        return requiredPermissionsProvider;
    }

    @Override
    public final PermissionGate get()
    {
        // The two providers must really be a ContextSupplier and an AbilityManagerFactory, or
        // these casts throw ClassCastException.
        return create(((ContextSupplier)this.contextProvider).get(), ((AbilityManagerFactory)this.configProvider).get());
    }

    public ConnectionFactory(Provider<Context> provider2, Provider<AbilityManager> provider21)
    {
        contextProvider = provider2;
        configProvider = provider21;
    }
}
