package unnamed;

import android.content.Context;

/**
 * Provides PermissionGate through RequiredPermissionsProvider. Every get() builds a new instance,
 * and nothing is cached.
 */
public final class ConnectionFactory
        implements Provider<PermissionGate>
{
    private final Provider2<Context> contextProvider;
    private final Provider2<AbilityManager> configProvider;

    public static PermissionGate create(Context context, AbilityManager config)
    {
        PermissionGate requiredPermissionsProvider = new RequiredPermissionsProvider(context, config);
        return requiredPermissionsProvider;
    }

    @Override
    public final PermissionGate get()
    {
        // The casts throw ClassCastException unless the providers are a ContextSupplier and an
        // AbilityManagerFactory.
        return create(((ContextSupplier)this.contextProvider).get(), ((AbilityManagerFactory)this.configProvider).get());
    }

    public ConnectionFactory(Provider2<Context> provider2, Provider2<AbilityManager> provider21)
    {
        contextProvider = provider2;
        configProvider = provider21;
    }
}
