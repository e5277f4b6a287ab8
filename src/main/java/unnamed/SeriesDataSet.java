package unnamed;

/** A series of a chart whose values are written with a formatter. */
public interface SeriesDataSet {
    boolean needsFormatter();

    DigitFormatter getFormatter();

    void setFormatter(DigitFormatter formatter);
}
