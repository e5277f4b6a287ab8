package unnamed;

/** A binding whose edit text's focus changes a {@link FocusChangeListener} reports. */
public interface ChangeCallbacks {
}
