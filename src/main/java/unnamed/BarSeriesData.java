/*
 * Holds the series of a bar chart and one range spanning them all; d() refreshes each series and
 * widens the range by it, and the constructor runs it once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The data of a bar chart: its series and their joint range. */
public class BarSeriesData {
    public final List<BarSeries> seriesList = new ArrayList<>();
    public float barWidth = 0.85f;
    public float minY;
    public float maxY;

    public BarSeriesData(BarSeries... series) {
        for (BarSeries s : series) {
            seriesList.add(s);
        }
        d();
    }

    public BarSeries c(int index) {
        return index < seriesList.size() ? seriesList.get(index) : null;
    }

    /** Recomputes the range of all series. */
    public void d() {
        // Starting from zero keeps 0 in the range: series spanning 2 to 5 give minY 0 and maxY 5.
        minY = 0f;
        maxY = 0f;
        for (BarSeries s : seriesList) {
            s.refresh();
            minY = Math.min(minY, s.minY);
            maxY = Math.max(maxY, s.maxY);
        }
    }

    public int entryCount() {
        int count = 0;
        for (BarSeries s : seriesList) {
            count += s.o.size();
        }
        return count;
    }
}
