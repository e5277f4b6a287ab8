package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class GearConnectionTracker implements GearConnectionListener {
    // Tracks the state of a gear as we receive disconnects. True means a disconnect
    // has been received and the gear has not connected yet.
    final Map<String, Boolean> pendingDisconnects = new ConcurrentHashMap<>();
    final StateDispatcher dispatcher;
    /**
     * Bound to the main looper, so timeout tasks run on the main thread.
     */
    final Handler handler;

    // Keeps track of disconnects.
    public GearConnectionTracker(StateDispatcher stateDispatcher) {
        this.handler = new Handler(Looper.getMainLooper());
        this.dispatcher = stateDispatcher;
    }

    @Override
    public final void onGearChanged(GearItem gearItem, boolean flag) {
        int state = gearItem.state;
        // States 1 and 3 dispatch a connect, state 4 dispatches event 3, and state 5 passes
        // through; any other state is ignored.
        if (state == 5) {
            dispatcher.dispatch(5, gearItem);
        } else if (state == 2) {
            pendingDisconnects.put(gearItem.garment.getSerialNumber(), true);
            // Wait before reporting the disconnect in case the gear reconnects.
            handler.postDelayed(new DisconnectTimeoutTask(this, gearItem), 1000L);
        } else if (state != 1 && state != 3) {
            if (state == 4) {
                dispatcher.dispatch(3, gearItem);
            }
        } else {
            // Only an existing pending entry is flipped to false, so its timeout task drops the
            // disconnect instead of dispatching it.
            if (pendingDisconnects.containsKey(gearItem.garment.getSerialNumber())) {
                pendingDisconnects.put(gearItem.garment.getSerialNumber(), false);
            }
            dispatcher.dispatch(1, gearItem);
        }
    }
}
