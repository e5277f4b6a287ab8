/*
 * One callback class runs whichever OnboardingViewModel step its int mode selects, so a single
 * type can be subscribed at many points of the onboarding flow. The modes chain: mode 1 passes
 * attach events to the view model, whose handleAttachEvent hooks in modes 0 and 2. Mode 2 starts
 * connecting and subscribes mode 4, which marks the gear connected and subscribes mode 3 to verify
 * the tag. Modes 6 and 7 and the default branch handle the product-name result, an update-check
 * error and the firmware component list. All state lives in the view model's public fields, which
 * every mode reads and writes.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class OnboardingStepHandler implements EventListener {

    public final OnboardingViewModel viewModel;
    /**
     * Picks the branch in accept; the one-argument constructor leaves it 0, the screenshot step.
     */
    private int switchingField;

    public OnboardingStepHandler(OnboardingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public OnboardingStepHandler(OnboardingViewModel viewModel, int switchingField) {
        this.switchingField = switchingField;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Each branch casts obj to the type its subscription delivers, so a handler subscribed to
        // the wrong stream fails with ClassCastException.
        switch (this.switchingField) {
            case 0:
                final OnboardingViewModel onboardingViewModel = this.viewModel;
                Integer num = (Integer) obj;
                // Asks the UI for a screenshot; the Integer value itself is not used.
                onboardingViewModel.events.emit(TakeScreenshotNavigation.INSTANCE);
                return;
            case 1:
                this.viewModel.handleAttachEvent((DeviceTrigger) obj);
                return;
            case 2:
                OnboardingViewModel onboardingViewModel2 = this.viewModel;
                Integer num2 = (Integer) obj;
                // The elapsed time is read before the timer stops, and that reading is both logged
                // and sent to analytics.
                long elapsedMillis = onboardingViewModel2.performanceTimer.elapsedMillis(TimedEvent.PRODUCT_SELECT_UJT_ATTACH);
                onboardingViewModel2.performanceTimer.stop(TimedEvent.PRODUCT_SELECT_UJT_ATTACH);
                FileLogger.logDebug(OnboardingViewModel.TAG, new StringBuilder(65).append("PRODUCT_SELECTED_AND_UJT_ATTACHED Duration : ").append(elapsedMillis).toString());
                onboardingViewModel2.trackDuration(elapsedMillis, "PRODUCT_SELECTED_AND_UJT_ATTACHED");
                FileLogger.logDebug(OnboardingViewModel.TAG, "Starts Connection with Gear");
                // Puts the screen into a connecting state and announces it for accessibility
                // before mode 4 takes over.
                onboardingViewModel2.statusText.set(onboardingViewModel2.resources.getString(R.string.state_connecting));
                onboardingViewModel2.isLoading.set(true);
                onboardingViewModel2.isNewGear.set(false);
                onboardingViewModel2.onboardingRepository.announce(onboardingViewModel2.resources.getString(R.string.state_connecting));
                Observable2.just(1).take(2000L).subscribe(new OnboardingStepHandler(onboardingViewModel2, 4));
                return;
            case 3:
                this.viewModel.verifyAttachedTag();
                return;
            case 4:
                OnboardingViewModel onboardingViewModel3 = this.viewModel;
                Integer num3 = (Integer) obj;
                // Ends loading, flags the gear as new and announces the connected text, then
                // subscribes mode 3 so that verifyAttachedTag runs next.
                onboardingViewModel3.isLoading.set(false);
                onboardingViewModel3.isNewGear.set(true);
                onboardingViewModel3.onboardingRepository.announce(onboardingViewModel3.resources.getString(R.string.state_connected));
                Observable2.just(1).take(2000L).subscribe(new OnboardingStepHandler(onboardingViewModel3, 3));
                return;
            case 5:
                OnboardingViewModel onboardingViewModel4 = this.viewModel;
                Integer num4 = (Integer) obj;
                // A failure is logged only when no tag is attached; otherwise this mode does
                // nothing.
                if (!onboardingViewModel4.isTagAttached.value) {
                    // Shows status_not_connected only when onboarding was completed earlier and
                    // this is new-gear setup. For example, completed onboarding with setupNewGear
                    // false gives status_connected.
                    String string = (!onboardingViewModel4.preferences.isOnboardingCompleted() || !onboardingViewModel4.arguments.setupNewGear) ? onboardingViewModel4.getString(R.string.status_connected) : onboardingViewModel4.getString(R.string.status_not_connected);
                    EventLogger2 eventLogger2 = onboardingViewModel4.analytics;
                    GearItem gearBySerial = onboardingViewModel4.gearProvider.getGearBySerial(onboardingViewModel4.preferences.getActiveGearSerialNumber());
                    // Battery is reported as 0 when the active gear or its device is missing.
                    int batteryLevel = (gearBySerial == null || gearBySerial.device == null) ? 0 : gearBySerial.device.batteryLevel;
                    Bundle bundle = new Bundle();
                    // The remaining keys are constants describing a failed tag insertion; the same
                    // state string fills both connection-state keys.
                    bundle.putLong("WAIT_TIME_MS", 15000L);
                    bundle.putString("SCREEN_NAME", "OnboardingUjtAttachFragment");
                    bundle.putString("CONNECTION_STATE", string);
                    bundle.putString("DEVICE_ADDRESS", onboardingViewModel4.arguments.address);
                    bundle.putString("DEVICE_TYPE", "UJT");
                    bundle.putString("EVENT", "Insert Tag failed");
                    bundle.putString("DEVICE_BONDING_STATE_BEFORE_PAIRING", string);
                    bundle.putInt("BATTERY", batteryLevel);
                    bundle.putString("FAILURE_REASON", "Protocol negotiation failed, No attach event received");
                    bundle.putBoolean("IS_BLUETOOTH_ENABLED", BluetoothUtils.isBluetoothEnabled());
                    GearArguments gearArguments = onboardingViewModel4.arguments;
                    eventLogger2.logWithBundle("Connectivity_failure", bundle, gearArguments.vendorId, gearArguments.productId, gearArguments.skuId);
                    return;
                }
                return;
            case 6:
                OnboardingViewModel onboardingViewModel5 = this.viewModel;
                String str = (String) obj;
                // obj is the product name that applyUpdates2 fetched; it is passed with the
                // current tag and a Guava copy of components to queue the update item.
                onboardingViewModel5.updateManager.addFirmwareUpdateItem2(true, onboardingViewModel5.tag, ImmutableList.copyOf(onboardingViewModel5.components), false, str, new UpdateViewModel(), true);
                return;
            case 7:
                OnboardingViewModel onboardingViewModel6 = this.viewModel;
                Throwable th = (Throwable) obj;
                // A null error just returns; otherwise the error is logged and the retry dialog is
                // shown.
                if (th != null) {
                    FileLogger.logErrorWithException(OnboardingViewModel.TAG, "Error in checkForOTADFU", th);
                    onboardingViewModel6.showDisconnectedError();
                    return;
                }
                return;
            default:
                OnboardingViewModel onboardingViewModel7 = this.viewModel;
                List list = (List) obj;
                // A non-empty list means there are components to check; an empty one skips
                // straight to the next screen at the end of this branch.
                if (!list.isEmpty()) {
                    onboardingViewModel7.components = list;
                    FirmwareUpdateState2 currentState = onboardingViewModel7.updateManager.getUpdateState(onboardingViewModel7.tag.getAddress(), onboardingViewModel7.tag.getDisplayName());
                    PreferencesStore preferences = onboardingViewModel7.preferences;
                    // The key is built from the tag's address and display name, so each device has
                    // its own entry in the stored map.
                    String stateKey = UnderscoreJoiner.join(onboardingViewModel7.tag.getAddress(), onboardingViewModel7.tag.getDisplayName());
                    String storedStates = preferences.prefs.getString("ota_dfu_update_state", null);
                    FirmwareUpdateState2 updateState;
                    // A missing stored map and a missing entry for this device both count as
                    // UNKNOWN.
                    if (storedStates == null) {
                        updateState = FirmwareUpdateState2.UNKNOWN;
                    } else {
                        // The stored value is a JSON map from device key to update state
                        updateState = (FirmwareUpdateState2) ((Map) new Gson().fromJson(storedStates, new FirmwareUpdateStateMapType().getType())).get(stateKey);
                        if (updateState == null) {
                            updateState = FirmwareUpdateState2.UNKNOWN;
                        }
                    }
                    FileLogger.logDebug(OnboardingViewModel.TAG, String.format("currentState # %s, storedState # %s", currentState, updateState));
                    onboardingViewModel7.isLoading.set(false);
                    onboardingViewModel7.isUpdating.set(true);
                    // Both states UNKNOWN shows the upgrade-available dialog, both IN_PROGRESS
                    // shows the stored update's result again, and any other pair applies updates
                    // now. For example, stored UNKNOWN with current IN_PROGRESS passes both tests
                    // and calls applyUpdates2.
                    if (updateState != FirmwareUpdateState2.UNKNOWN || currentState != FirmwareUpdateState2.UNKNOWN) {
                        if (updateState != FirmwareUpdateState2.IN_PROGRESS || currentState != FirmwareUpdateState2.IN_PROGRESS) {
                            onboardingViewModel7.applyUpdates2();
                            return;
                        } else {
                            FirmwareUpdateManager updateManager = onboardingViewModel7.updateManager;
                            JqDevice device = onboardingViewModel7.tag;
                            FirmwareUpdateItem updateItem = updateManager.getUpdateItemFor(device.getAddress(), device.getDisplayName());
                            // With no update item for this device there is nothing to show, so
                            // this branch only logs.
                            if (updateItem == null) {
                                FileLogger.logDebug(FirmwareUpdateManager.TAG, "showProgressModal() No update item found");
                                return;
                            }
                            // A finished or failed update shows its result dialog again. Other
                            // states show nothing.
                            switch (updateItem.state) {
                                case COMPLETE:
                                    // Marks the update complete and emits the completed dialog.
                                    updateItem.onFirmwareUpdateComplete();
                                    return;
                                case ERROR_IN_PROGRESS:
                                    updateItem.showErrorDialog2();
                                    return;
                                default:
                                    return;
                            }
                        }
                    }
                    onboardingViewModel7.events.emit(ShowUpgradeAvailableDialogNavigation.INSTANCE);
                    return;
                }
                onboardingViewModel7.sendNavigationEvent();
                return;
        }
    }
}
