package unnamed;

/**
 * Supplies a snapshot of the current window insets.
 */
public interface InsetsProvider {
    InsetsSnapshot getInsets();
}
