/*
 * Turns numeric connection events into deduplicated calls on a ConnectionListener, keeping the
 * last recorded event per serial in gearStates. Events reach onStateEvent from three sources: the
 * connection tracker through StateDispatcher, the event bus when Bluetooth goes off (4), and
 * UnpairedListener (6). Event 1 calls onConnect once until a different state is recorded. Event 2
 * calls onDisconnect only after a recorded connect, and onAllDisconnect once per run of
 * disconnects. The constructor wires all three sources and replays gears that are already
 * connected.
 */
package unnamed;

import com.google.jacquard.app.JQAbilityApplication;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.Map;

public final class GearStateMachine {
    public static final String TAG = GearStateMachine.class.getSimpleName();
    private final ConnectionListener callbacks;
    /**
     * Maps serial to the last recorded event code; a serial with no entry fails every hasState
     * check.
     */
    private final Map<String, Integer> gearStates = new HashMap<>();
    private final GearConnectionTracker tracker;
    private final StateDispatcher dispatcher = new StateDispatcher(this);

    public GearStateMachine(ConnectionListener connectionListener) {
        this.callbacks = connectionListener;
        this.tracker = new GearConnectionTracker(dispatcher);
        GearManager.getInstance().addGearUpdateListener(tracker);
        EventBus2.getInstance().register(this);
        JacquardBleManager.getInstance(JQAbilityApplication.appContext).connectionRequests.subscribe(new UnpairedListener(this));
        // A tag already connected when the ability is made is handed on as its connect event
        // would be; posted, so the ability's constructor has finished first.
        tracker.handler.post(() -> {
            for (GearItem gearItem : GearManager.getInstance().gearItems) {
                // States 1 and 3 are the ones the tracker turns into event 1.
                if (gearItem.state == 1 || gearItem.state == 3) {
                    tracker.onGearChanged(gearItem, true);
                }
            }
        });
    }

    /**
     * Records state of gear into memory.
     */
    private final void recordState(GearItem gearItem, int i) {
        gearStates.put(gearItem.garment.getSerialNumber(), i);
    }

    /**
     * Utility function to check the gear states.
     */
    private final boolean hasState(GearItem gearItem, int i) {
        return gearStates.containsKey(gearItem.garment.getSerialNumber()) && gearStates.get(gearItem.garment.getSerialNumber()).intValue() == i;
    }

    /**
     * Example for one gear: events 1, 1, 2, 2 give onConnect once, then onDisconnect and
     * onAllDisconnect, then only a log line. After event 3 or Bluetooth off (4), a following 2
     * skips onDisconnect but still calls onAllDisconnect.
     */
    public final void onStateEvent(int i, GearItem gearItem) {
        switch (i) {
            case 1:
                if (!hasState(gearItem, 1)) {
                    callbacks.onConnect(gearItem);
                    recordState(gearItem, 1);
                    break;
                }
                break;
            case 2:
                if (hasState(gearItem, 1)) {
                    callbacks.onDisconnect(gearItem);
                }
                if (!hasState(gearItem, 2)) {
                    callbacks.onAllDisconnect(gearItem);
                    recordState(gearItem, 2);
                    break;
                } else {
                    String str = TAG;
                    String valueOf = String.valueOf(gearItem.garment.getSerialNumber());
                    FileLogger.logDebug(str, valueOf.length() != 0 ? "Already disconnected gear will not drop place ".concat(valueOf) : new String("Already disconnected gear will not drop place "));
                    break;
                }
            case 3:
                recordState(gearItem, 3);
                break;
            case 4:
                // Every gear not already disconnected is moved to 4, so its next event 1 fires
                // onConnect again. The gear argument, which is null from the Bluetooth path, is
                // not read.
                for (Map.Entry<String, Integer> entry : gearStates.entrySet()) {
                    if (!hasState(GearManager.getInstance().getGearBySerial(entry.getKey()), 2)) {
                        String str2 = TAG;
                        String valueOf2 = String.valueOf(entry.getKey());
                        FileLogger.logDebug(str2, valueOf2.length() != 0 ? "Setting BT Off state for ".concat(valueOf2) : new String("Setting BT Off state for "));
                        entry.setValue(4);
                    } else {
                        String str3 = TAG;
                        String valueOf3 = String.valueOf(entry.getKey());
                        FileLogger.logDebug(str3, valueOf3.length() != 0 ? "Not Setting BT Off state for ".concat(valueOf3) : new String("Not Setting BT Off state for "));
                    }
                }
                break;
            case 5:
                recordState(gearItem, 5);
                break;
            default:
                // Any other code, including 6 from UnpairedListener, records 6; a later event 1
                // then fires onConnect again.
                recordState(gearItem, 6);
                break;
        }
        FileLogger.logDebug(TAG, new StringBuilder(50)
                .append("Inside onJQEvent, new State Received - ")
                .append(i).toString());
    }

    /**
     * Only Bluetooth turning off is handled; turning it on records nothing.
     */
    @Subscribe
    public void handleSystemBluetoothState(BluetoothStateEvent event) {
        if (!event.bluetoothOn) {
            onStateEvent(4, null);
        }
    }
}
