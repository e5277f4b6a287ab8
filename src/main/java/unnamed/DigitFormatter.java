package unnamed;

/** Writes a chart value with a set number of decimal digits. */
public class DigitFormatter {
    public int digits;

    public void setDigits(int digits) {
        this.digits = digits;
    }

    public String format(float value) {
        return String.format(java.util.Locale.US, "%." + digits + "f", value);
    }
}
