/*
 * Wraps one AbilityParams as the APPLY_ABILITY screen action, returned through abilityParams();
 * equality and hashing depend only on that value.
 */
package unnamed;

final class ApplyAbilityNavigation extends AbilityActionBase {
  private final AbilityParams abilityConfig;

  @Override
  public final boolean equals(Object o) {
    if (o instanceof ViewState) {
      final ViewState other = (ViewState) o;
      // Matches any ViewState that reports APPLY_ABILITY and has equal params. The action check
      // runs first, so abilityParams() is never called on a state whose base version throws.
      return ScreenAction2.APPLY_ABILITY == other.getAction()
          && abilityConfig.equals(other.abilityParams());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return abilityConfig.hashCode();
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(abilityConfig);
    return new StringBuilder(valueOf.length() + 25).append("Navigation{applyAbility=")
        .append(valueOf)
        .append("}")
        .toString();
  }

  public ApplyAbilityNavigation(AbilityParams abilityConfig) {
    super();
    this.abilityConfig = abilityConfig;
  }

  @Override
  public final ScreenAction2 getAction() {
    return ScreenAction2.APPLY_ABILITY;
  }

  @Override
  public final AbilityParams abilityParams() {
    return abilityConfig;
  }
}
