package unnamed;

/**
 * The screen that hosts a counter list. The list shows its messages (such as a removed counter)
 * through it.
 */
public interface CounterInteractionListener {
}
