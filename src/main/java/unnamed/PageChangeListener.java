/*
 * Logs a tap analytics event whenever a pager page is selected, provided garment status is
 * available.
 */
package unnamed;

final class PageChangeListener implements PageSelectionListener {
    final InteractFragment fragment;

    public PageChangeListener(InteractFragment interactFragment) {
        this.fragment = interactFragment;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageSelected(int i) {
        String str;
        GearItem gearItem = fragment.getGarmentStatus();
        // Only page 0 maps to ACTIONS_TAPPED; page 1, 2 or any other index logs ALERTS_TAPPED.
        if (i == 0) {
            str = "ACTIONS_TAPPED";
        } else {
            str = "ALERTS_TAPPED";
        }
        // With no garment status nothing is logged.
        if (gearItem != null) {
            fragment.garmentStore.onTagEvent(AnalyticsEvent.create(gearItem.garment.getVendorId(), gearItem.garment.getProductId(), gearItem.garment.getSku(), str, "TAPPED", "1"));
        }
    }

    @Override
    public final void onPageScrolled(int i, float f) {
    }
}
