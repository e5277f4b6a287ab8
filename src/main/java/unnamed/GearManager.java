/*
 * Keeps the in-memory list of GearItem records, each pairing a stored Garment with an optional
 * connected JqDevice, in step with the cloud GarmentsModel. The list is loaded in the constructor
 * and is reloaded or merged when the data store reports INIT_DONE or GEARS. addGear and updateGear
 * bind devices, subscribe to their event streams, copy component details into the garment and push
 * the whole list back through syncGearsToFirebase. onDeviceUpdated turns attach and flag events
 * into numeric item states for GearConnectionListeners, gearSinks receive every item when the list
 * changes, and dispatchEvent forwards tile events.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public final class GearManager implements DataUpdateListener {

    public static final String TAG4 = GearManager.class.getSimpleName();
    /**
     * A plain ArrayList, unlike the listener collections, so it is read and changed here without
     * any locking.
     */
    public final List<GearItem> gearItems = new ArrayList<>();
    /**
     * Copy-on-write lists let listeners add or remove themselves while a notification loop is
     * iterating.
     */
    public final List<GearConnectionListener> gearUpdateListeners = new CopyOnWriteArrayList();
    public final List<ActivityHolder> deviceListeners = new CopyOnWriteArrayList<>();
    private final List<GearEventListener> gearEventListeners = new CopyOnWriteArrayList<>();
    /**
     * notifyGearListChanged sends every GearItem, one at a time, to each holder's emitter.
     */
    public final Set<SubscriptionEmitterHolder> gearSinks = new CopyOnWriteArraySet<>();
    /**
     * The three maps hold a device's subscriptions under the key passed to subscribe and
     * unsubscribe, which subscribeDeviceChanges takes from jqDevice.getAddress().
     */
    final Map<String, Subscription> deviceSubscriptions = new HashMap<>();
    final Map<String, Subscription> gearSubscriptions = new HashMap<>();
    final Map<String, Subscription> globalSubscriptions = new HashMap<>();

    /**
     * Registers for data-store updates before loading, so an INIT_DONE that arrives later can
     * still fill an empty list through onUpdate.
     */
    public GearManager() {
        FileLogger.logDebug(TAG4, "Constructor Called");
        final DataHolder serviceStore = GearConfigManager.instance.serviceStore;
        serviceStore.data.addListener(this);
        loadGearsFromFirebase();
    }

    @Deprecated
    public static GearManager getInstance() {
        return GearManagerHolder.instance;
    }

    /**
     * Linear scan that returns the first item whose garment serial equals the argument, or null;
     * every item needs a non-null garment and serial, or the comparison throws.
     */
    private GearItem findConnectedGear(@NonNull String serialNumber) {
        FileLogger.logDebug(TAG4, "checkForDevice # serialNumber - " + serialNumber);
        for (GearItem item : gearItems) {
            if (item.garment.getSerialNumber().equals(serialNumber)) {
                return item;
            }
        }
        return null;
    }

    /**
     * A fresh immutable snapshot is taken for each sink, and items are emitted one by one rather
     * than as a list; with no sinks nothing happens.
     */
    private void notifyGearListChanged() {

        for (final SubscriptionEmitterHolder emitterHolder : gearSinks) {
            final List<GearItem> doneGears;
            doneGears = ImmutableList.copyOf(gearItems);

            Observable2 emitter = emitterHolder.emitter;

            for (final GearItem item : doneGears) {
                emitter.emit(item);
            }
        }
    }


    /**
     * Appends to gearItems without clearing it, which is why onUpdate calls it only when the list
     * is empty; if the model is null, nothing is added.
     */
    private void loadGearsFromFirebase() {
        DataHolder serviceStore = GearConfigManager.instance.serviceStore;
        CloudDataAccess dataAccess = serviceStore.data;

        GarmentsModel garments = dataAccess.getModel(GarmentsModel.class);
        final List<Garment> gears;

        if (garments != null) {
            FileLogger.logDebug(TAG4, "Fetching Gears from Firebase");
            gears = garments.getGears();

            for (Garment gear : gears) {
                final GearItem gearItem = new GearItem(gear.getSerialNumber());
                gearItem.garment = gear;

                gearItems.add(gearItem);

                FileLogger.logDebug(TAG4, "Gear " + gearItem.garment.getSerialNumber() + " created!");
            }
        }
        FileLogger.logDebug(TAG4, "Gears created from Firebase Complete." + " New Gear List size : " + gearItems.size());
    }

    /**
     * Stores three subscriptions under the device address: the setup event stream, the SDK-wide
     * disconnected subject and the device's connection-state stream. Because the disconnected
     * subject is shared, each subscribed device holds its own subscription to it.
     */
    private void subscribeDeviceChanges(@NonNull JqDevice jqDevice) {
        // drop the device's previous subscriptions before subscribing again
        unsubscribeDeviceChanges(jqDevice.getAddress());

        // takeWhile passes events through until the filter first rejects one, and then the stream
        // completes.
        Subscription subs = jqDevice.setupResult.takeWhile(GearEventFilter.flagOrAttachFilter)
                .subscribe(new GearEventSubscriber(this));

        gearSubscriptions.put(jqDevice.getAddress(), subs);

        Subscription subscription = GestureManager.getInstance2().jacquardSdk.disconnectedSubject.subscribe(new GestureSubscriber(this));

        globalSubscriptions.put(jqDevice.getAddress(), subscription);

        Subscription deviceSubscription = jqDevice.getConnectionStateSubject().subscribe(new DeviceDataSubscriber(this, jqDevice));

        deviceSubscriptions.put(jqDevice.getAddress(), deviceSubscription);
    }

    /**
     * Cancels and removes the key's entries in all three maps, with deviceSubscriptions handled
     * through unsubscribeDeviceData; a key with no entries only produces the log line.
     */
    private void unsubscribeDeviceChanges(String serialNumber) {
        FileLogger.logDebug(TAG4, "unsubscribeDeviceChanges # serialNumber - " + serialNumber);

        unsubscribeDeviceData(serialNumber);

        Subscription subscription = gearSubscriptions.get(serialNumber);

        if (subscription != null) {
            subscription.unsubscribe();
            gearSubscriptions.remove(serialNumber);
        }

        Subscription subscription1 = globalSubscriptions.get(serialNumber);

        if (subscription1 != null) {
            subscription1.unsubscribe();
            globalSubscriptions.remove(serialNumber);
        }
    }

    /**
     * The display name becomes both the UUID and the serial number. Components with detachCount 0
     * fill the tag fields and all others fill the interposer, vendor, product and SKU fields, so
     * when there are several components of one kind, the last one iterated wins.
     */
    private static void applyDeviceInfo(@NonNull GearItem gearItem, @NonNull JqDevice jqDevice) {

        Garment garment = gearItem.garment;
        garment.setGarmentUUID(jqDevice.getDisplayName());
        garment.setSerialNumber(jqDevice.getDisplayName());
        Set<Component> deviceComponents = jqDevice.getDevicesView();
        for (Component component : deviceComponents) {
            if (component.detachCount == 0) {
                garment.setTagVersion(component.revision.toString());
                garment.setTagRev(component.revision.toString());
            } else {
                garment.setInterposerVersion(component.revision.toString());
                garment.setInterposerRev(component.revision.toString());
                garment.setVendorId(component.vendorLabel());
                garment.setProductId(component.productLabel());
                garment.setSku(component.sku);

                FileLogger.logDebug(TAG4, "Connected Product's Vendor id is " + garment.getVendorId());
                FileLogger.logDebug(TAG4, "Connected Product's Product id is  " + garment.getProductId());
                FileLogger.logDebug(TAG4, "Connected Product's SKU id is  " + garment.getSku());
            }
        }
    }

    /**
     * Same scan as findConnectedGear, but public, and it logs when no item matches.
     */
    public GearItem getGearBySerial(String serialNumber) {
        final GearItem gearItem;

        for (GearItem gear : gearItems) {
            if (gear.garment.getSerialNumber().equals(serialNumber)) {
                gearItem = gear;
                return gearItem;
            }
        }

        FileLogger.logDebug(TAG4, "Gear item is not avilable for Tag Serial = " + serialNumber);
        return null;
    }

    /**
     * A device with a display name is matched by serial through findConnectedGear. Without one,
     * items are matched by address, skipping items that have no address; for an AttachEvent the
     * item must also be in the expected state, 2 for attached and 1 for detached. For example, a
     * detach event from address A matches only an item at A whose state is 1.
     */
    public GearItem findGear(@NonNull JqDevice device, @NonNull DeviceEvent deviceEvent) {
        final GearItem item;

        if (TextUtils.isEmpty(device.getDisplayName())) {
            String address = device.getAddress();

            for (GearItem gearItem : gearItems) {
                FileLogger.logDebug(TAG4, "Tag Serial = " + gearItem.address);
                FileLogger.logDebug(TAG4, "Interposer Serial = " + gearItem.garment.getSerialNumber());
                String gearAddress = gearItem.address;

                if (gearAddress != null) {

                    if (deviceEvent instanceof AttachEvent) {
                        boolean attached = ((AttachEvent) deviceEvent).attached;
                        // gear state expected from getGearState() for this attach event
                        int state;

                        if (true == attached) {
                            state = 2;
                        } else {
                            state = 1;
                        }

                        if (gearItem.getState() == state && gearItem.address.equals(address)) {
                            FileLogger.logDebug(TAG4, "GearItem found! gearId : " + gearItem.garment.getSerialNumber());
                            item = gearItem;
                            return item;
                        }
                    } else {
                        if (gearAddress.equals(address)) {
                            FileLogger.logDebug(TAG4, "GearItem found! gearId : " + gearItem.garment.getSerialNumber());
                            item = gearItem;
                            return item;
                        }
                    }
                }
            }

            return null;

        } else {
            item = findConnectedGear(device.getDisplayName());
            return item;
        }
    }

    /**
     * Ignores devices without a display name. A new serial gets the full setup: the item is added
     * before syncing so the sync includes it, followed by subscriptions, device info, cloud sync
     * and sink notification. A known serial only has its device rebound and its state reset to 1,
     * with no resubscription, sync or notification.
     */
    public void addGear(@NonNull JqDevice device) {
        if (TextUtils.isEmpty(device.getDisplayName())) {
            return;
        }

        FileLogger.logDebug(TAG4, "ADD Gear Size : " + gearItems.size());
        GearItem gearItem = findConnectedGear(device.getDisplayName());

        if (gearItem == null) {
            FileLogger.logDebug(TAG4, "ADD Gear called");
            GearItem gi = new GearItem(device.getDisplayName());
            gi.device = device;
            gi.address = device.getAddress();
            gearItems.add(gi);
            FileLogger.logDebug(TAG4, "ADD Gear Size : " + gearItems.size());
            gi.state = 1;
            subscribeDeviceChanges(device);
            applyDeviceInfo(gi, device);
            syncGearsToFirebase();
            notifyGearListChanged();
        } else {
            FileLogger.logDebug(TAG4, "Setting new device to gear!");
            gearItem.state = 1;
            gearItem.device = device;
        }
    }

    /**
     * Refreshes the item's address, then sets state 3 for attach, 4 for detach, 2 for an enabled
     * flag and 5 for a disabled one; other event types keep the current state. Listeners are
     * called whenever an item is found, with true only if the state changed: an item at 1 that
     * receives an attach event moves to 3, and listeners get true.
     */
    public void onDeviceUpdated(JqDevice device, DeviceEvent event) {

        FileLogger.logDebug(TAG4, "Device " + device.getDisplayName() + " updated");

        final GearItem item = findGear(device, event);

        if (item != null) {
            FileLogger.logDebug(TAG4, "GearItem " + item + " updated");
            item.address = device.getAddress();
            final int preState = item.state;

            if (event instanceof AttachEvent) {
                AttachEvent attachEvent = (AttachEvent) event;
                if (attachEvent.attached) {
                    item.state = 3;
                    FileLogger.logDebug(TAG4, "gear attached");
                } else {
                    item.state = 4;
                    FileLogger.logDebug(TAG4, "gear dettached");
                }
            } else if (event instanceof FlagEvent) {
                FlagEvent flagEvent = (FlagEvent) event;
                item.state = flagEvent.enabled ? 2 : 5;
            }

            FileLogger.logDebug(TAG4, "Updated Gear State to " + item.getState());
            final int newState = item.state;
            // True when the state stayed the same, hence the negation passed to listeners.
            final boolean stateChanged = preState == newState;

            if (preState != newState) {
                FileLogger.logVerbose(TAG4, "State changed to " + newState + " For serial no." + device.getAddress());
            }

            for (final GearConnectionListener updateListener : gearUpdateListeners) {
                updateListener.onGearChanged(item, !stateChanged);
            }
        }
    }

    /**
     * Unsubscribes, detaches the device and drops the item before editing the cloud models, then
     * syncs and notifies sinks even when the garment data model is null.
     */
    public void removeGear(@NonNull GearItem gearItem) {
        FileLogger.logDebug(TAG4, "Removing gear" + gearItem.garment.getSerialNumber());
        unsubscribeDeviceChanges(gearItem.garment.getSerialNumber());

        gearItem.device = null;
        gearItems.remove(gearItem);
        FileLogger.logDebug(TAG4, "removeGearData # gearItem_TagSerial - " + gearItem.address);
        final DeviceNotificationStore deviceNotificationStore;
        DataHolder serviceStore = GearConfigManager.instance.serviceStore;
        CloudDataAccess dataAccess = serviceStore.data;

        GarmentDataModel gearsData = dataAccess.getModel(GarmentDataModel.class);
        final List<GarmentData> garmentData;

        if (gearsData != null) {
            garmentData = gearsData.getGearsData();

            // Only the first GarmentData with a matching UUID is removed; the break right after
            // the removal also keeps the for-each from continuing over the list it just modified.
            for (GarmentData gear : garmentData) {
                if (gear.getGarmentUUID().equals(gearItem.garment.getSerialNumber())) {
                    garmentData.remove(gear);
                    gearsData.update();
                    break;
                }
            }

            // Relies on the notification store existing whenever the garment data model does; a
            // null here would throw.
            deviceNotificationStore = dataAccess.getModel(DeviceNotificationStore.class);
            deviceNotificationStore.getDeviceNotification().remove(gearItem.garment.getSerialNumber());
            deviceNotificationStore.update();
        } else {
            FileLogger.logDebug(TAG4, "Can not remove the garment, due to fb user node unavailability.");
        }
        syncGearsToFirebase();
        notifyGearListChanged();
    }

    /**
     * removedGear turns false once any item is removed, so the cloud sync runs only when something
     * changed; Iterator.remove allows removal in the middle of the loop.
     */
    public void removeUnsuccessfulGears() {
        boolean removedGear = true;

        Iterator<GearItem> iter = gearItems.iterator();

        while (iter.hasNext()) {
            final GearItem gearItem = iter.next();

            if (!gearItem.garment.isOnBoardSuccessful()) {
                iter.remove();
                removedGear = false;
            }
        }

        if (!removedGear) {
            syncGearsToFirebase();
            FileLogger.logDebug(TAG4, "Removed unsuccessful onBoarded gears");
        }
    }

    /**
     * Clears only the local list; subscriptions and cloud data stay untouched.
     */
    public void clearGears() {
        gearItems.clear();
    }

    /**
     * Removing first prevents duplicates and moves an already registered listener to the end of
     * the notification order.
     */
    public void addGearUpdateListener(@NonNull GearConnectionListener listener) {
        FileLogger.logDebug(TAG4, "subscribeForGearUpdates");
        gearUpdateListeners.remove(listener);
        gearUpdateListeners.add(listener);
    }

    public void addEventListener(@NonNull GearEventListener listener) {
        gearEventListeners.remove(listener);
        gearEventListeners.add(listener);
    }


    public void unsubscribeDeviceData(String serialNumber) {
        Subscription subscription = deviceSubscriptions.get(serialNumber);

        if (subscription != null) {
            subscription.unsubscribe();
            deviceSubscriptions.remove(serialNumber);
        }
    }

    public void removeGearUpdateListener(@NonNull GearConnectionListener listener) {
        gearUpdateListeners.remove(listener);
    }


    public void removeEventListener(@NonNull GearEventListener listener) {
        gearEventListeners.remove(listener);
    }

    /**
     * Only updates an item already in the list: it rebinds the device, resets the state to 1,
     * resubscribes, applies device info and syncs, then calls every listener with true; sinks are
     * not notified.
     */
    public void updateGear(@NonNull JqDevice device) {
        FileLogger.logDebug(TAG4, "UPDATE Gear Size : " + gearItems.size());

        GearItem gearItem = findConnectedGear(device.getDisplayName());

        if (gearItem != null) {
            FileLogger.logDebug(TAG4, "UPDATE Gear called");
            gearItem.device = device;
            gearItem.state = 1;
            gearItem.address = device.getAddress();
            subscribeDeviceChanges(device);
            applyDeviceInfo(gearItem, device);
            syncGearsToFirebase();
            for (final GearConnectionListener updateListener : gearUpdateListeners) {
                updateListener.onGearChanged(gearItem, true);
            }
        } else {
            FileLogger.logDebug(TAG4, "No gear to update!!!");
        }
    }

    /**
     * Rebuilds the full garment list from gearItems and replaces the model's gears with it, so
     * both removals and additions reach the cloud; if the model is null, only a log line is
     * written.
     */
    public void syncGearsToFirebase() {
        FileLogger.logDebug(TAG4, "Updating Gears on Firebase!!!");
        List<Garment> garments = new ArrayList<>();
        for (GearItem tempGearItem : gearItems) {
            garments.add(tempGearItem.garment);
        }

        DataHolder serviceStore = GearConfigManager.instance.serviceStore;
        CloudDataAccess dataAccess = serviceStore.data;
        GarmentsModel gearss = dataAccess.getModel(GarmentsModel.class);
        if (gearss != null) {
            gearss.setGears(garments);
            gearss.update();
        } else {
            FileLogger.logDebug(TAG4, "Updating Gears on Firebase: garment is null");
        }
    }

    /**
     * Reacts only to INIT_DONE and GEARS. An empty list is reloaded and each SDK-connected device
     * is rebound through updateGear; otherwise each remote garment replaces the garment of the
     * local item with the same serial. Remote garments without a local item are ignored, and local
     * items without a remote match keep their garment.
     */
    @Override
    public void onUpdate(@NonNull final DataType2 dataType) {
        FileLogger.logDebug(TAG4, "onUpdate # eventType - " + dataType.name());
        if (dataType.equals(DataType2.INIT_DONE) || dataType.equals(DataType2.GEARS)) {
            FileLogger.logDebug(TAG4, "Firebase Update available for Gears");
            boolean updateLocalGearsFromFB = true;
            if (gearItems.isEmpty()) {
                updateLocalGearsFromFB = false;
                loadGearsFromFirebase();
                for (final JqDevice device : GestureManager.getInstance2().jacquardSdk.connectedDevices) {
                    updateGear(device);
                }
            }

            if (updateLocalGearsFromFB) {
                DataHolder serviceStore = GearConfigManager.instance.serviceStore;
                CloudDataAccess dataAccess = serviceStore.data;

                GarmentsModel gears = dataAccess.getModel(GarmentsModel.class);
                if (gears != null) {
                    for (Garment remoteGearItem : gears.getGears()) {
                        for (GearItem localGearItem : gearItems) {
                            if (localGearItem.garment.getSerialNumber().equals(remoteGearItem.getSerialNumber())) {
                                localGearItem.garment = remoteGearItem;
                                break;
                            }
                        }
                    }

                    FileLogger.logDebug(TAG4, "Local Gears Updated from Firebase");
                }
            }
        }
    }

    /**
     * Returns false without calling anything when no listener is registered, and true after
     * calling each one.
     */
    public boolean dispatchEvent(int event, TileState tileState) {
        if (!gearEventListeners.isEmpty()) {
            for (GearEventListener listener : gearEventListeners) {
                listener.onEvent(event, tileState);
            }

            return true;
        } else {
            return false;
        }
    }
}
