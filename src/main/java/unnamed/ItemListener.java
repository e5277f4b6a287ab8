package unnamed;

/**
 * Receives a row click of an {@link OptionsAdapter}; the row hands the chosen key to the owner.
 */
public interface ItemListener {
}
