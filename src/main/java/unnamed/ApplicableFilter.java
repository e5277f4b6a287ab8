/*
 * Filters firmware images, keeping only those that apply to the component given at construction.
 */
package unnamed;

public final class ApplicableFilter implements ItemPredicate {
    public final Component component;
    // Selects which screen's variant of the filter this instance runs.
    private int mode;

    /**
     * The input is cast to ImageInfo2, so any other type throws ClassCastException. Both branches
     * return the same isApplicableTo result for the stored component, so mode does not change the
     * answer.
     */
    @Override
    public final boolean test(Object obj) {
        switch (mode) {
            case 0: {
                Component component = this.component;
                ImageInfo2 firmwareInfo = (ImageInfo2) obj;
                String tag = ProductPageFragment.logTag;
                return firmwareInfo.isApplicableTo(component);
            }
            default: {
                Component component = this.component;
                ImageInfo2 firmwareInfo = (ImageInfo2) obj;
                String tag = FirmwareUpdateFragment.TAG;
                return firmwareInfo.isApplicableTo(component);
            }
        }
    }

    /**
     * Leaves mode at its default of 0.
     */
    public ApplicableFilter(Component component) {
        this.component = component;
    }

    public ApplicableFilter(Component component, int mode) {
        this.mode = mode;
        this.component = component;
    }
}
