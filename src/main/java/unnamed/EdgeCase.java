/*
 * Base of AddProductEdgeCase and SwitchAccountEdgeCase, each reporting one EdgeCaseAction.
 */
package unnamed;

abstract class EdgeCase extends ActionEvent {
  public EdgeCase() {}
}
