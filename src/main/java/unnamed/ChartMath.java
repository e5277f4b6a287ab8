package unnamed;

public final class ChartMath {
    private ChartMath() {
    }

    /** The decimal digits needed to tell values apart across the given spread: 0 for 1 or more. */
    public static int decimalDigits(float spread) {
        if (spread <= 0f || Float.isInfinite(spread) || Float.isNaN(spread)) {
            return 0;
        }
        return Math.max(0, (int) Math.ceil(-Math.log10(spread)) + 2);
    }
}
