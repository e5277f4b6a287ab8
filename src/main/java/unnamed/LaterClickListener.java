/*
 * Handles the Later button of the firmware-update dialog. It records the postponement as a new
 * OTA/DFU row keyed by gear serial and tag address, holding the current time and both pending
 * flags. It then refreshes the toolbar with those flags and posts message 1113.
 */
package unnamed;

import android.view.View;

public final class LaterClickListener implements View.OnClickListener {
    public final ProductPageFragment presenter;
    public final JqDevice gear;
    public final OtaDfuStore updateRepository;

    @Override
    public final void onClick(View view) {
        ProductPageFragment productPageFragment = this.presenter;
        JqDevice jqDevice = this.gear;
        OtaDfuStore otaDfuStore = this.updateRepository;
        String str = ProductPageFragment.logTag;
        String gearSerial = productPageFragment.currentGear.garment.getSerialNumber();
        String tagAddress = jqDevice.getAddress();
        Logger.logDebug(str, new StringBuilder(String.valueOf(gearSerial).length() + 41 + String.valueOf(tagAddress).length()).append("Later button clicked gearId:").append(gearSerial).append(" # serialNo: ").append(tagAddress).toString());
        // A fresh record is inserted on each press. The gear serial comes from the fragment's
        // current gear. The tag address comes from the device passed to the constructor, which
        // FirmwareCheckCallback takes from currentGear.device.
        OtaDfuData otaDfuData = new OtaDfuData();
        otaDfuData.time = System.currentTimeMillis();
        otaDfuData.isLaterPressed = true;
        otaDfuData.gearId = productPageFragment.currentGear.garment.getSerialNumber();
        otaDfuData.tagId = jqDevice.getAddress();
        otaDfuData.isGearUpgradeAvailable = productPageFragment.gearUpdatePending;
        otaDfuData.isTagUpgradeAvailable = productPageFragment.tagUpdatePending;
        otaDfuStore.insert(otaDfuData);
        // The toolbar is updated from the same two flags that were just stored, so both agree.
        productPageFragment.updateToolbarState(productPageFragment.gearUpdatePending, productPageFragment.tagUpdatePending);
        productPageFragment.uiHandler.sendEmptyMessage(1113);
    }

    public LaterClickListener(ProductPageFragment productPageFragment, JqDevice jqDevice, OtaDfuStore otaDfuStore) {
        this.presenter = productPageFragment;
        this.gear = jqDevice;
        this.updateRepository = otaDfuStore;
    }
}
