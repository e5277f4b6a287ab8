package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The bars of a bar chart and their colours; the bar at i takes colour i modulo the count. */
public class BarSeries implements SeriesDataSet {
    public List<BarPoint> o;
    public List<Integer> colors = new ArrayList<>();
    public int shadowColor;
    public float minY;
    public float maxY;
    private DigitFormatter formatter;

    public BarSeries(List<BarPoint> entries) {
        this.o = entries;
        refresh();
    }

    /** Forgets the computed range before the entries change. */
    public void d() {
        minY = 0f;
        maxY = 0f;
    }

    /** Recomputes the range after the entries changed. */
    public void p() {
        refresh();
    }

    public void a(BarPoint entry) {
        minY = Math.min(minY, entry.y);
        maxY = Math.max(maxY, entry.y);
    }

    public void clearColors() {
        colors.clear();
    }

    public void refresh() {
        d();
        for (BarPoint entry : o) {
            a(entry);
        }
    }

    public int colorAt(int index) {
        return colors.isEmpty() ? 0xff4242ff : colors.get(index % colors.size());
    }

    @Override
    public boolean needsFormatter() {
        return formatter == null;
    }

    @Override
    public DigitFormatter getFormatter() {
        return formatter;
    }

    @Override
    public void setFormatter(DigitFormatter formatter) {
        this.formatter = formatter;
    }
}
