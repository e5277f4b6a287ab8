package unnamed;

import android.content.Context;

/** Gives a new permission gate over the ability manager's permissions on each get. */
public final class PermissionGateFactory implements mos<PermissionGate> {
  private final nka<Context> contextProvider;
  private final nka<AbilityManager> abilityManagerProvider;

  public PermissionGateFactory(nka<Context> contextProvider, nka<AbilityManager> abilityManagerProvider) {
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
