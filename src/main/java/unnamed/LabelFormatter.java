package unnamed;

import java.util.List;

/** Gives the axis label of each bar from a list, one per bar. */
public class LabelFormatter {
    private final List<String> labels;

    public LabelFormatter(List<String> labels) {
        this.labels = labels;
    }

    public String label(int index) {
        return index >= 0 && index < labels.size() ? labels.get(index) : "";
    }
}
