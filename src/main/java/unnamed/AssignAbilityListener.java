/*
 * When setRange reports value 1, builds AssignParams8 from the view model's ability and trigger
 * UUID and emits a NavigationAssign2 command on the view model's relay; every other value, and
 * setLimit, does nothing.
 */
package unnamed;

/** Requests the ability assignment once the listener reports value 1. */
public final class AssignAbilityListener extends ParcelableState {
  final AbilityAssignViewModel5 viewModel;

  @Override
  public void setRange(int index, int value) {
    // Only the value decides; the index argument is ignored.
    switch (value) {
      case 1:
        AbilityTriggerArgs abilityTrigger = viewModel.ability;
        AssignParams8 assignParams =
            new AssignParams8(abilityTrigger.ability, abilityTrigger.triggerEventUUID);
        viewModel.commandRelay.accept(new NavigationAssign2(assignParams));
        break;
      default:
    }
  }

  @Override
  public void setLimit(int value) {
  }

  public AssignAbilityListener(AbilityAssignViewModel5 viewModel) {
    this.viewModel = viewModel;
  }
}
