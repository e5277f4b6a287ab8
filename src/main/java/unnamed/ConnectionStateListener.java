/*
 * Tracks gear connection changes during onboarding and mirrors them into the activity's found
 * list. Only events with the argument true are examined. The connection is then decided again from
 * the item's state. A device with a missing or "0000" revision is skipped. Otherwise a list entry
 * is built from the firmware string and the last four characters of the address. A connected
 * device is added unless the day-zero branch takes over; a disconnected device is removed.
 */
package unnamed;

import android.text.TextUtils;

import com.google.jacquard.app.onboarding.OnboardingActivity;

public final class ConnectionStateListener implements GearConnectionListener {
    final OnboardingActivity activity;

    public ConnectionStateListener(OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGearChanged(GearItem gearItem, boolean isConnected) {
        StringBuilder sb;

        // If the argument is false, the whole event is ignored and the list is left unchanged.
        if (isConnected) {
            int connectionState = gearItem.getState();
            isConnected = true;
            // Only state 1 counts as connected. For example, an event with true but state 2 sets
            // isConnected to false, so the device is removed from the list below.
            if (connectionState != 1) {
                gearItem.getState();
                isConnected = false;
            }
            JqDevice device = gearItem.device;
            sb = new StringBuilder();
            sb.append("onConnectionStateChanged # isConnected - ");
            sb.append(isConnected);
            FileLogger.logInfo(OnboardingActivity.TAG3, sb.toString());

            // The event goes on only for a present device whose revision is non-empty and not
            // "0000".
            if (!(device == null || TextUtils.isEmpty(device.getRevision()) || "0000".equals(device.getRevision()))) {
                String productId = device.getFirmwareString();
                String serialNumber = device.getAddress();
                // The entry's identity comes from the firmware string and the last four characters
                // of the address. contains and remove compare entries with equals, so the same
                // gear matches the same entry.
                CompanionDevice testCompanionDevice = CompanionDevice.createBasic(productId, OnboardingActivity.lastFour(serialNumber));
                if (isConnected) {
                    OnboardingActivity.clearDayZeroReached(this.activity);

                    if (this.activity.dayZeroReached) {
                        if (!TextUtils.equals(null, productId) || !TextUtils.equals(null, serialNumber)) {
                            return;
                        }
                        GearManager.getInstance().removeGearUpdateListener(this.activity.gearListener);
                        FileLogger.logDebug(OnboardingActivity.TAG3, "day zero needed!!");
                        OnboardingActivity.clearDayZeroReached(this.activity);
                        // The pairing runnable is posted only while the activity isn't destroyed,
                        // because runOnUiThread would act on a dead screen.
                        if (!this.activity.isDestroyed()) {
                            this.activity.runOnUiThread(new PairingEventRunnable(10));
                        }
                    } else {
                        FileLogger.logDebug(OnboardingActivity.TAG3, "day zero NOT needed!!");

                        // A gear already in the list isn't added twice, and the list is notified
                        // only when it actually changes.
                        if (!this.activity.foundGarments.contains(testCompanionDevice)) {
                            this.activity.foundGarments.add(testCompanionDevice);
                            this.activity.notifyGarmentsFound();
                        }
                    }
                } else if (this.activity.foundGarments.contains(testCompanionDevice)) {
                    this.activity.foundGarments.remove(testCompanionDevice);
                    this.activity.notifyGarmentsFound();
                }
            }
        }
    }
}
