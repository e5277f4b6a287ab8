/*
 * SAVE_ABILITY_CONFIGURATION screen action holding AbilityParams, exposed through
 * configurationParams() and not abilityParams(). It never equals an ApplyAbilityNavigation with
 * the same params, because both the action and the accessor differ.
 */
package unnamed;

final class SaveAbilityConfigurationAction extends AbilityActionBase {
  private final AbilityParams abilityConfiguration;

  @Override
  public final boolean equals(Object o) {
    if (o instanceof ViewState) {
      final ViewState other = (ViewState) o;
      // The action is tested first, so configurationParams() is asked only of states that report
      // this action.
      return ScreenAction2.SAVE_ABILITY_CONFIGURATION == other.getAction()
          && abilityConfiguration.equals(other.configurationParams());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return abilityConfiguration.hashCode();
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(abilityConfiguration);
    // String.valueOf prints a null value as "null"; capacity 37 is the 36-character prefix plus
    // '}'.
    return new StringBuilder(valueOf.length() + 37).append("Navigation{saveAbilityConfiguration=")
        .append(valueOf)
        .append("}")
        .toString();
  }

  public SaveAbilityConfigurationAction(AbilityParams abilityConfiguration) {
    super();
    this.abilityConfiguration = abilityConfiguration;
  }

  @Override
  public final ScreenAction2 getAction() {
    return ScreenAction2.SAVE_ABILITY_CONFIGURATION;
  }

  @Override
  public final AbilityParams configurationParams() {
    return abilityConfiguration;
  }
}
