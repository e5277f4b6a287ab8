package unnamed;

/** The labels of the account chip, one for each of its display modes. */
public final class ChipLabels {
    public final ImmutableList<String> labels;

    public ChipLabels(ImmutableList<String> labels) {
        this.labels = labels;
    }
}
