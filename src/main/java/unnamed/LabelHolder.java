package unnamed;

/**
 * Wrapper class used to hold a label.
 */
public final class LabelHolder {
    public final String label;

    /**
     * The label is stored as given and cannot be reassigned.
     */
    public LabelHolder(String label) {
        this.label = label;
    }
}
