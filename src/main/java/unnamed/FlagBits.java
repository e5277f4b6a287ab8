/*
 * Holds two int fields chosen by a step argument and reports them ORed together; step 1 selects
 * high and any other step selects low.
 */
package unnamed;

public final class FlagBits {

    private int low;
    private int high;

    public final void setLow(int i) {
        setValue(i, 0);
    }

    public final void clearLow() {
        clearValue(0);
    }

    /**
     * For example, low 1 and high 4 give 5.
     */
    public final int getCombined() {
        return low | high;
    }

    public final void setValue(int i, int step) {
        if (step == 1)
            high = i;
        else
            low = i;
    }

    public final void clearValue(int step) {
        if (step == 1)
            high = 0;
        else
            low = 0;
    }
}
