/*
 * Turns a CompanionDevice into a companion device association request when it is subscribed.
 * onSubscribe builds a request limited to the device's address. It then hands the system an
 * AssociationCallback that holds the device, the prompt function and the subscriber, so the
 * prompt, the pairing and any failure all reach the subscriber through that callback rather than
 * through this method.
 */
package unnamed;

import android.bluetooth.le.ScanFilter;
import android.companion.AssociationRequest;
import android.companion.BluetoothLeDeviceFilter;
import android.companion.CompanionDeviceManager;
import android.content.Context;
import android.content.IntentSender;

public final class AssociateOperation implements OnSubscribe<Boolean> {

    public final CompanionDevice deviceJob;
    public final Context context;
    public final Function2<IntentSender, Observable2<Boolean>> callback;

    @Override
    public Subscription onSubscribe(Observable2<Boolean> subscriber) {

        CompanionDevice deviceJob = this.deviceJob;
        Context context = this.context;
        Function2<IntentSender, Observable2<Boolean>> callback = this.callback;

        CompanionDeviceManager manager = context.getSystemService(CompanionDeviceManager.class);

        // Matching on the exact address limits the search to this one device, and no name or
        // service filters are added.
        ScanFilter scanFilter = new ScanFilter.Builder()
                .setDeviceAddress(deviceJob.getAddress())
                .build();
        // Single-device mode suits a filter that names only one address.
        AssociationRequest request = new AssociationRequest.Builder()
                .addDeviceFilter(new BluetoothLeDeviceFilter.Builder().setScanFilter(scanFilter).build())
                .setSingleDevice(true)
                .build();
        AssociationCallback associationCallback = new AssociationCallback(deviceJob, callback, context, subscriber);
        FileLogger.logVerbose(CompanionLog.TAG, "Requesting companion device association with: ".concat(String.valueOf(deviceJob.getAddress())));
        // A null handler makes the system deliver callbacks on the calling thread's looper; the
        // Subscription returned here holds nothing.
        manager.associate(request, associationCallback, null);
        return new Subscription();
    }

    public AssociateOperation(CompanionDevice deviceJob, Context context, Function2<IntentSender, Observable2<Boolean>> callback) {
        this.deviceJob = deviceJob;
        this.context = context;
        this.callback = callback;
    }
}
