/*
 * Adds one scanned device to the activity's found list and refreshes it. ScanSubscriber2 runs it
 * on the UI thread.
 */
package unnamed;

import android.text.TextUtils;

public final class AddDeviceRunnable implements Runnable {
    public final CompanionDevice device;
    public final ScanSubscriber2 subscriber;

    public AddDeviceRunnable(ScanSubscriber2 subscriber, CompanionDevice device) {
        this.subscriber = subscriber;
        this.device = device;
    }

    @Override
    public final void run() {
        ScanSubscriber2 subscriber = this.subscriber;
        CompanionDevice device = this.device;
        // A device with an empty id is dropped. A device already in the list by equals is also
        // dropped, so repeated scan hits add one entry.
        if (!TextUtils.isEmpty(device.getDeviceId()) && !subscriber.activity.foundGarments.contains(device)) {
            subscriber.activity.foundGarments.add(device);
            subscriber.activity.notifyGarmentsFound();
        }
    }
}
