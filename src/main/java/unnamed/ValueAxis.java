package unnamed;

/** An axis of a bar chart: whether it is drawn, its range and its labels. */
public class ValueAxis {
    public boolean enabled = true;
    public boolean drawGridLines = true;
    public boolean drawAxisLine = true;
    public boolean drawLabels = true;
    public boolean customMaximum;
    public float minimum;
    public float maximum;
    public float range;
    public LabelFormatter labelFormatter;
    public int labelCount;
    public int labelPosition;

    public void disable() {
        enabled = false;
    }

    public void hideGridLines() {
        drawGridLines = false;
    }

    public void hideAxisLine() {
        drawAxisLine = false;
    }

    public void hideLabels() {
        drawLabels = false;
    }

    public void setLabelCount(int count) {
        labelCount = count;
    }
}
