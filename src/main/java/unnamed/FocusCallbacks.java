package unnamed;

/** A binding that hands its edit text's typing to a {@link ControllerHolder}. */
public interface FocusCallbacks {
}
