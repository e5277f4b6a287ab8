/*
 * Wraps one FocusCallbacks object in a final field set at construction.
 */
package unnamed;

/** Wrapper for controller. */
public final class ControllerHolder {

  public final FocusCallbacks controller;

  public ControllerHolder(FocusCallbacks controller) {
    this.controller = controller;
  }
}
