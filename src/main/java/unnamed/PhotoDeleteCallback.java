/*
 * Callback for two different results on the product page, chosen by mode. Mode 0, which the
 * one-argument constructor leaves in place, handles the activity result after a photo deletion.
 * Any other mode records whether a firmware check returned pending images.
 */
package unnamed;

import java.util.List;

public final class PhotoDeleteCallback implements EventListener {
    public final ProductPageFragment presenter;
    // Selects which of the two callbacks this instance handles.
    private int mode;

    @Override
    public final void onEvent(Object obj) {
        switch (mode) {
            case 0: {
                ProductPageFragment productPageFragment = this.presenter;
                // RESULT_OK (-1) drops the stored camera photo and redraws only the item of type
                // 5. RESULT_CANCELED (0) delegates to clearCameraPhoto. Any other code is ignored.
                switch (((ActivityResult) obj).resultCode) {
                    case -1:
                        Logger.logDebug(ProductPageFragment.logTag, "Photo deletion operation is performed.");
                        productPageFragment.cameraPhoto = null;
                        productPageFragment.recyclerAdapter.notifyItemChanged(productPageFragment.findItemPositionByType(5));
                        return;
                    case 0:
                        Logger.logDebug(ProductPageFragment.logTag, "Photo deletion operation is performed.");
                        productPageFragment.clearCameraPhoto();
                        return;
                    default:
                        return;
                }
            }
            default:
                // A non-empty list sets firmwareCheckPending. FirmwareCheckCallback later sends
                // this as the dialog's mandatory-update flag.
                this.presenter.firmwareCheckPending = !((List) obj).isEmpty();
                return;
        }
    }

    public PhotoDeleteCallback(ProductPageFragment productPageFragment) {
        this.presenter = productPageFragment;
    }

    public PhotoDeleteCallback(ProductPageFragment productPageFragment, int mode) {
        this.mode = mode;
        this.presenter = productPageFragment;
    }
}
