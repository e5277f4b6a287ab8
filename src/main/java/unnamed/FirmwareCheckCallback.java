/*
 * Handles the list of firmware images returned by an update check for the current tag and gear. It
 * reschedules the next check and replaces the fragment's image list with the new one. From that
 * list it derives separate tag and gear pending flags and brings the stored OTA/DFU record in line
 * with them. It then either posts a dialog message with an action handler and a
 * LaterClickListener, or posts a menu message carrying both flags. The dialog path is chosen when
 * the fragment's deviceFlag or the showDialog argument is set.
 */
package unnamed;

import java.util.List;

import android.os.Bundle;
import android.os.Message;

public final class FirmwareCheckCallback implements EventListener {
    public final ProductPageFragment presenter;
    /**
     * When true, the dialog path is taken even if the fragment's deviceFlag is false.
     */
    public final boolean showDialog;

    @Override
    public final void onEvent(Object obj) {
        ProductPageFragment productPageFragment = this.presenter;
        boolean shouldShowDialog = this.showDialog;
        List<ImageInfo2> firmwareInfoList = (List<ImageInfo2>) obj;
        // The next check is rescheduled before anything else, so this happens even for an empty
        // result.
        productPageFragment.firmwareUpdateHelper.scheduleUpdateCheck();
        // An empty result means nothing is pending. The new-update flag is cleared, and the stored
        // update notification of the key (the device address joined with the gear serial) is
        // dropped. That same key is removed from the firmware manager.
        if (firmwareInfoList.isEmpty()) {
            productPageFragment.deviceFlag = false;
            productPageFragment.utils.clearNewFwUpdate();
            String str = UnderscoreJoiner.join(productPageFragment.jqDevice.getAddress(), productPageFragment.currentGear.garment.getSerialNumber());
            productPageFragment.utils.removeNewFwUpdate(str);
            productPageFragment.firmwareUpdateHelper.removeItem(str);
        }
        String tag = ProductPageFragment.logTag;
        Logger.logDebug(tag, "processing FW check ## ");
        // The fragment's list is replaced rather than merged, so images from an earlier check do
        // not remain.
        productPageFragment.listeners.clear();
        productPageFragment.listeners.addAll(firmwareInfoList);
        // Each flag is true when filterImages, applied to the new list with firstFwUpdate for the
        // tag or secondFwUpdate for the gear, returns a non-empty list.
        productPageFragment.tagUpdatePending = !ProductPageFragment.filterImages(productPageFragment.firstFwUpdate, productPageFragment.listeners).isEmpty();
        productPageFragment.gearUpdatePending = !ProductPageFragment.filterImages(productPageFragment.secondFwUpdate, productPageFragment.listeners).isEmpty();
        boolean tagUpdatePending = productPageFragment.tagUpdatePending;
        boolean gearUpdatePending = productPageFragment.gearUpdatePending;
        Logger.logDebug(tag, new StringBuilder(72).append("isUpdateForTagAvailable # ").append(tagUpdatePending).append(" # isUpdateForInterposerAvailable # ").append(gearUpdatePending).toString());
        Logger.logDebug(tag, "updateAvailableCheck ## ");
        OtaDfuStore otaDfuStore = productPageFragment.databaseManager.tagsDaoHolder;
        // The record is looked up by gear serial and tag address. When none exists, nothing is
        // written here.
        OtaDfuData otaDfu = otaDfuStore.getOtaDfu(productPageFragment.currentGear.garment.getSerialNumber(), productPageFragment.jqDevice.getAddress());
        if (otaDfu != null) {
            String valueOf = String.valueOf(otaDfu);
            Logger.logDebug(tag, new StringBuilder(String.valueOf(valueOf).length() + 31).append("updateAvailableCheck ## data # ").append(valueOf).toString());
            // With neither update pending, the stored record is deleted. Otherwise its two flags
            // are overwritten with the fresh values and saved.
            if (!productPageFragment.gearUpdatePending && !productPageFragment.tagUpdatePending) {
                otaDfuStore.delete(otaDfu);
            } else {
                otaDfu.isTagUpgradeAvailable = productPageFragment.tagUpdatePending;
                otaDfu.isGearUpgradeAvailable = productPageFragment.gearUpdatePending;
                otaDfuStore.update(otaDfu);
            }
        }
        // On the dialog path the method always returns without posting the menu message. If no
        // update is pending or the host isn't ready, nothing is posted at all.
        if (productPageFragment.deviceFlag || shouldShowDialog) {
            Logger.logDebug(tag, new StringBuilder(54).append("updateAvailableCheck ## shouldShowUpdateDialog # ").append(shouldShowDialog).toString());
            // The dialog is offered only when at least one update is pending and the host is
            // ready.
            if ((productPageFragment.gearUpdatePending || productPageFragment.tagUpdatePending) && productPageFragment.isHostReady()) {
                Logger.logDebug(tag, "showUpdateAvailableDialog ## ");
                OtaDfuStore dialogOtaDfuStore = productPageFragment.databaseManager.tagsDaoHolder;
                JqDevice jqDevice = productPageFragment.currentGear.device;
                ActionClickListener actionClickListener = new ActionClickListener(productPageFragment, 2);
                LaterClickListener laterClickListener = new LaterClickListener(productPageFragment, jqDevice, dialogOtaDfuStore);
                // Message 1112 carries a ClickListenerHolder with the primary and secondary
                // handlers to the UI handler. It also carries firmwareCheckPending as the
                // mandatory-update flag.
                Message message = new Message();
                ClickListenerHolder clickListenerHolder = new ClickListenerHolder();
                clickListenerHolder.primaryListener = actionClickListener;
                clickListenerHolder.secondaryListener = laterClickListener;
                message.what = 1112;
                Bundle bundle = new Bundle();
                bundle.putSerializable("firmware_dialog_holder", clickListenerHolder);
                bundle.putBoolean("HAS_MANDATORY_UPDATE", productPageFragment.firmwareCheckPending);
                message.setData(bundle);
                productPageFragment.uiHandler.sendMessage(message);
                // After posting, deviceFlag and the stored new-update notice for this address and
                // serial key are cleared, as in the empty case. A later check then reaches the
                // dialog path only through showDialog.
                productPageFragment.deviceFlag = false;
                productPageFragment.utils.clearNewFwUpdate();
                productPageFragment.utils.removeNewFwUpdate(UnderscoreJoiner.join(productPageFragment.jqDevice.getAddress(), productPageFragment.currentGear.garment.getSerialNumber()));
            }
            return;
        }
        Logger.logDebug(tag, "updateAvailableCheck ## updating system menu # ");
        // Menu path: message 1114 carries both pending flags to the UI handler.
        Message menuMessage = Message.obtain();
        Bundle menuBundle = new Bundle();
        menuBundle.putBoolean("IS_GEAR_UPDATE", productPageFragment.gearUpdatePending);
        menuBundle.putBoolean("IS_TAG_UPDATE", productPageFragment.tagUpdatePending);
        menuMessage.setData(menuBundle);
        menuMessage.what = 1114;
        productPageFragment.uiHandler.sendMessage(menuMessage);
    }

    public FirmwareCheckCallback(ProductPageFragment productPageFragment, boolean showDialog) {
        this.presenter = productPageFragment;
        this.showDialog = showDialog;
    }
}
