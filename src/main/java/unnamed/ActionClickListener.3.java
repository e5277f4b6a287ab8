package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * One click handler for several product-page actions, chosen by mode. The constructors taking
 * arrays ignore the array and only set mode and presenter.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final ProductPageFragment presenter;
    // Selects which of the screen's click actions this instance performs.
    private int mode;

    @Override
    public final void onClick(View view) {
        ProductPageFragment productPageFragment = this.presenter;
        switch (mode) {
            case 0: {
                Logger.logVerbose(ProductPageFragment.logTag, "UNDO clicked for delete history!!");
                productPageFragment.triggerRegistry.record(productPageFragment.getContentRoot());
                productPageFragment.clearCameraPhoto();
                return;
            }
            case 1: {
                // Analytics are sent only when a current gear item exists. The place is marked
                // deleted and saved either way.
                GearItem currentGearItem = productPageFragment.getCurrentGearItem();
                if (currentGearItem != null) {
                    AnalyticsManager.instance.onTagEvent(AnalyticsEvent.create(currentGearItem.gearInfo.getVendorId(), currentGearItem.gearInfo.getProductId(), currentGearItem.gearInfo.getSku(), "Ability_places_used", "", "Deleted"));
                }
                UserPlaceStore placeStore = DataRepository.instance.userStores().forUser(FirebaseAuth.getInstance().e.k());
                // Deletion is a flag saved on the place, so the stored place keeps its other data.
                productPageFragment.selectedPlace.isDeleted = true;
                placeStore.save(productPageFragment.selectedPlace);
                productPageFragment.showToast(productPageFragment.getString(2131887160));
                productPageFragment.adapter.notifyItemChanged(productPageFragment.findItemPositionByType(4));
                return;
            }
            case 2: {
                // This message is sent before the component check, so it goes out even when no
                // update is applied.
                productPageFragment.uiHandler.sendEmptyMessage(1113);
                Logger.logDebug(ProductPageFragment.logTag, "Apply updates button clicked");
                Component component = productPageFragment.jqDevice.getGearComponent();
                if (component == null) {
                    Logger.logDebug(ProductPageFragment.logTag, "applyUpdates() Gear component is null");
                    return;
                }
                Collection<FirmwareInfo> listeners = productPageFragment.listeners;
                // Updates are applied only when the last firmware check left a non-empty list.
                // Otherwise the list is just logged.
                if (listeners != null && !listeners.isEmpty()) {
                    FirmwareUpdater firmwareUpdater = productPageFragment.firmwareUpdater;
                    String vendorId = component.getVendorId();
                    String productId = component.getProductId();
                    EvalKitSettings evalKitSettings = DataRepository.instance.cache.store.get(EvalKitSettings.class);
                    // The eval-kit PIN is passed only when settings exist and the PIN is
                    // non-empty. Otherwise an empty string is sent.
                    firmwareUpdater.applyUpdates(vendorId, productId,
                            evalKitSettings != null && !TextUtils.isEmpty(evalKitSettings.getEvalKitPin()) ? evalKitSettings.getEvalKitPin() : "")
                            .subscribe(new ApplyUpdatesObserver(productPageFragment));
                    return;
                }
                String valueOf = String.valueOf(productPageFragment.listeners);
                Logger.logDebug(ProductPageFragment.logTag, new StringBuilder(String.valueOf(valueOf).length() + 33).append("applyUpdates() firmwareInfoList: ").append(valueOf).toString());
                return;
            }
            case 3: {
                productPageFragment.resetCount(productPageFragment.selectedCounter);
                return;
            }
            case 4: {
                productPageFragment.deleteCount(productPageFragment.selectedCounter);
                this.presenter.updateCountsView();
                return;
            }
            case 5: {
                WhatsPlayingHistory whatsPlayingHistory = DataRepository.instance.cache.store.get(WhatsPlayingHistory.class);
                // Removes every entry carrying the selected song's UUID, not just the first. It
                // then persists the history and refreshes the row of item type 3.
                ListIterator<WhatsPlayingItem> iterator = whatsPlayingHistory.whatsPlayingList.listIterator();
                while (iterator.hasNext()) {
                    if (iterator.next().whatsPlayingUUID.equals(productPageFragment.selectedSong.whatsPlayingUUID)) {
                        iterator.remove();
                    }
                }
                whatsPlayingHistory.update();
                productPageFragment.adapter.notifyItemChanged(productPageFragment.findItemPositionByType(3));
                return;
            }
            case 6: {
                // Nothing happens unless there is a previous counter to restore.
                if (productPageFragment.previousCounter != null) {
                    CounterHistory previousEntry = null;
                    // Finds the current counter's history entry so it can be swapped for the saved
                    // reset entry.
                    for (CounterHistory counterHistory : productPageFragment.counterData.counterHistory) {
                        if (counterHistory.countUUID.equals(productPageFragment.counterData.currentCounter.countUUID)) {
                            previousEntry = counterHistory;
                            break;
                        }
                    }
                    if (previousEntry != null) {
                        productPageFragment.counterData.counterHistory.remove(previousEntry);
                    }
                    CounterHistory resetHistoryEntry = productPageFragment.resetHistoryEntry;
                    // The reset entry goes back with isReset cleared. The current counter becomes
                    // a clone of previousCounter.
                    resetHistoryEntry.isReset = false;
                    productPageFragment.counterData.counterHistory.add(resetHistoryEntry);
                    productPageFragment.counterData.currentCounter = productPageFragment.previousCounter.clone();
                    productPageFragment.replaceCounterId(previousEntry.countUUID, productPageFragment.counterData.currentCounter.countUUID);
                    productPageFragment.counterData.update();
                    productPageFragment.adapter.notifyItemChanged(productPageFragment.findItemPositionByType(6));
                    Counter currentCounter = productPageFragment.counterData.currentCounter;
                    // The restored count is posted with the counter's own timestamp, not the click
                    // time.
                    CounterEvent counterEvent = new CounterEvent(currentCounter.name, Integer.valueOf(currentCounter.count), "0", new Date(productPageFragment.counterData.currentCounter.timestamp));
                    EventDispatcher.getDefault().post(counterEvent);
                    productPageFragment.triggerRegistry.record(productPageFragment.getContentRoot());
                    return;
                }
                return;
            }
            default: {
                // Counter data is reloaded from the cache first, so the deleted entries are
                // re-added to the cached list.
                productPageFragment.counterData = DataRepository.instance.cache.store.get(CounterData.class);
                ArrayList<CounterHistory> deletedHistory = productPageFragment.deletedHistory;
                if (deletedHistory != null && !deletedHistory.isEmpty()) {
                    List entries = productPageFragment.deletedHistory;
                    int size = entries.size();
                    for (int i = 0; i < size; i++) {
                        CounterHistory entry = (CounterHistory) entries.get(i);
                        Iterator<CounterHistory> iterator = productPageFragment.counterData.counterHistory.iterator();
                        while (iterator.hasNext() && !iterator.next().historyUUID.equals(entry.historyUUID)) {}
                        productPageFragment.counterData.counterHistory.add(entry);
                    }
                }
                // lastDeletedHistory is cleared even when deletedHistory was empty.
                productPageFragment.lastDeletedHistory = null;
                productPageFragment.counterData.update();
                productPageFragment.adapter.notifyItemChanged(productPageFragment.findItemPositionByType(6));
                return;
            }
        }
    }

    public ActionClickListener(ProductPageFragment productPageFragment) {
        this.presenter = productPageFragment;
    }

    public ActionClickListener(ProductPageFragment productPageFragment, int mode) {
        this.mode = mode;
        this.presenter = productPageFragment;
    }

    public ActionClickListener(ProductPageFragment productPageFragment, int mode, byte[] bytes) {
        this.mode = mode;
        this.presenter = productPageFragment;
    }

    public ActionClickListener(ProductPageFragment productPageFragment, int mode, char[] chars) {
        this.mode = mode;
        this.presenter = productPageFragment;
    }

    public ActionClickListener(ProductPageFragment productPageFragment, int mode, int[] ints) {
        this.mode = mode;
        this.presenter = productPageFragment;
    }

    public ActionClickListener(ProductPageFragment productPageFragment, int mode, short[] shorts) {
        this.mode = mode;
        this.presenter = productPageFragment;
    }

    public ActionClickListener(ProductPageFragment productPageFragment, int mode, boolean[] booleans) {
        this.mode = mode;
        this.presenter = productPageFragment;
    }
}
