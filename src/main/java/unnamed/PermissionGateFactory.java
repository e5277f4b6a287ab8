/*
 * Builds PermissionGate values through the Factory contract. get reads a Context and an
 * AbilityManager from its providers on every call and hands them to create, which builds a
 * RequiredPermissionsProvider, so code holding both objects can call create without providers.
 */
package unnamed;

import javax.inject.Provider;
import android.content.Context;

/** Gives a new permission gate over the ability manager's permissions on each get. */
public final class PermissionGateFactory implements Factory<PermissionGate> {
  private final Provider<Context> contextProvider;
  private final Provider<AbilityManager> abilityManagerProvider;

  public PermissionGateFactory(Provider<Context> contextProvider, Provider<AbilityManager> abilityManagerProvider) {
    this.contextProvider = contextProvider;
    this.abilityManagerProvider = abilityManagerProvider;
  }

  public static PermissionGate create(Context context, AbilityManager abilityManager) {
    return new RequiredPermissionsProvider(context, abilityManager);
  }

  @Override
  public final PermissionGate get() {
    return create(contextProvider.get(), abilityManagerProvider.get());
  }
}
