/*
 * Drawer controller for MainActivity that records a garment screen view each time the drawer opens
 * and updates the view model's eval-kit flag for the active gear. The flag is true when the
 * session is in eval-kit mode or the active gear's product is an eval-kit product, and false
 * otherwise. Closing the drawer does nothing.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.jacquard.app.MainActivity;

import java.lang.ref.WeakReference;

public final class DrawerToggleListener extends DrawerController {
    final WeakReference activityRef;
    final MainActivity mainActivity;

    public DrawerToggleListener(MainActivity activity, Activity hostActivity, DrawerLayout drawerlayout, WeakReference weakReference) {
        // No toolbar is passed to the base controller here, unlike GarmentDrawerToggle.
        super(hostActivity, drawerlayout, null);
        this.mainActivity = activity;
        this.activityRef = weakReference;
    }

    @Override
    public final void onDrawerClosed(View view) {
    }

    @Override
    public final void onDrawerOpened(View view) {
        AnalyticsManager.getInstance(this.mainActivity.getApplicationContext()).onScreenView((Activity) this.activityRef.get(), "GARMENT_SCREEN");
        MainActivity activity = this.mainActivity;
        // If the device manager does not know the active gear, or the binding is gone, the flag
        // keeps its previous value.
        GearItem gearItem = activity.deviceManager.getGearBySerial(activity.session.getActiveGearSerialNumber());
        if (gearItem != null) {
            MainActivity activity2 = this.mainActivity;
            WardrobeDrawerBinding binding = activity2.binding;
            if (binding != null) {
                ObservableBoolean observable = binding.viewModel.second;
                boolean evalKitMode = activity2.session.isEvalKitMode();
                boolean showEvalKit = false;
                if (evalKitMode) {
                    showEvalKit = true;
                } else {
                    ProductInfo productInfo = AppInfoProvider.getProductInfo(gearItem.garment.getProductId(), gearItem.garment.getVendorId());
                    if (productInfo != null && productInfo.isEvalKitProduct()) {
                        showEvalKit = true;
                    }
                }
                observable.set(showEvalKit);
            }
        }
    }
}
