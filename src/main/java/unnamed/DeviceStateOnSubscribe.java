/*
 * On each subscribe, looks up the connected device for the receiver's context, requests its
 * product name through REPLAY, and pushes the result to every sink currently in the receiver's
 * set.
 */
package unnamed;

public final class DeviceStateOnSubscribe implements OnSubscribe {
    public final A2dpStateReceiver receiver;

    public DeviceStateOnSubscribe(A2dpStateReceiver a2dpStateReceiver) {
        this.receiver = a2dpStateReceiver;
    }

    @Override
    public final Subscription onSubscribe(Observable2 subject) {
        A2dpStateReceiver a2dpStateReceiver = this.receiver;
        // The subject itself is not added to the receiver's set here.
        BoseConnection.getConnectedDevice(a2dpStateReceiver.holder.context).map(DeviceStateMapper.REPLAY).subscribe(a2dpStateReceiver.createObserver());
        return new Subscription();
    }
}
