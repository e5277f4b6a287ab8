/*
 * Holds a ContactStepState for SHOW_TILE_ACTIVATION_PENDING_DIALOG and returns it from
 * getProvisioningState. equals, hashCode and toString all work from that one value, which must not
 * be null for the first two.
 */
package unnamed;

/** 
 * Navigation action that shows the activation pending dialog.
 */
final class ShowTileActivationPendingAction
    extends NavigationAction2 {
  private final ContactStepState provisioningState;

  @Override public final ScreenAction getAction() {
    return ScreenAction.SHOW_TILE_ACTIVATION_PENDING_DIALOG;
  }

  @Override public final boolean equals(Object o) {
    if (o instanceof ScreenState2) {
      ScreenState2 param = (ScreenState2) o;
      // The action test comes first, so getProvisioningState is only called when the action
      // already matches.
      return ScreenAction.SHOW_TILE_ACTIVATION_PENDING_DIALOG == param.getAction()
          && provisioningState.equals(param.getProvisioningState());
    }
    return false;
  }

  @Override public final int hashCode() {
    return provisioningState.hashCode();
  }

  @Override public final String toString() {
    String valueAsString = String.valueOf(provisioningState);
    // Capacity 44 is 11 for "Navigation{", 32 for "showTileActivationPendingDialog=" and 1 for
    // "}".
    return new StringBuilder(44 + String.valueOf(valueAsString).length())
        .append("Navigation")
        .append("{")
        .append("showTileActivationPendingDialog=").append(valueAsString).append("}")
        .toString();
  }

  public ShowTileActivationPendingAction(
      ContactStepState provisioningState
  ) {
    this.provisioningState = provisioningState;
  }

  @Override public final ContactStepState getProvisioningState() {
    return provisioningState;
  }
}
