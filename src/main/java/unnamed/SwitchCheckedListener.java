package unnamed;

/** A {@link ToggleListener} under the name the bindings hold their switch listeners by. */
public interface SwitchCheckedListener extends ToggleListener {
}
