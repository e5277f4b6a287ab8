/*
 * Immutable pair of a label and a boolean, printed as the label in braces followed by the flag.
 */
package unnamed;

public final class LabeledFlag {
    public final String label;
    public final boolean enabled;

    @Override
    public final String toString() {
        final String label = this.label;
        final boolean enabled = this.enabled;
        // The capacity is the label length plus 7: two for the braces and five for "false", the
        // longer boolean. A null label prints as "null".
        return new StringBuilder(String.valueOf(label).length() + 7).append("{").append(label)
                .append("}")
                .append(enabled)
                .toString();
    }

    public LabeledFlag(final String label, final boolean enabled) {
        this.label = label;
        this.enabled = enabled;
    }
}
