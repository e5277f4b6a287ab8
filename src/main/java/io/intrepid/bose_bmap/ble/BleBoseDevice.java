/*
 * Wraps a connection manager as a single device. It copies identity fields from a base device,
 * sends BMAP packets through the manager, and exposes two streams: incoming events unwrapped from
 * bus events, and write acknowledgements from sends. A reference count ties its lifetime to
 * callers. The first obtain registers on the manager's event bus and obtains the manager, and the
 * last release closes the device for good, releasing the manager and completing both streams.
 */
package io.intrepid.bose_bmap.ble;

import io.intrepid.bose_bmap.interfaces.informational.BmapEvent;
import io.intrepid.bose_bmap.model.BaseBoseDevice;
import io.intrepid.bose_bmap.model.BmapPacket;
import io.intrepid.bose_bmap.model.Version;
import io.intrepid.bose_bmap.model.factories.ControlPackets;
import io.intrepid.bose_bmap.model.factories.ProductInfoPackets;
import io.intrepid.bose_bmap.model.factories.SettingsPackets;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.Observable;
import unnamed.PublishSubject;
import unnamed.Subject;

public class BleBoseDevice extends BaseBoseDevice
{
    /**
     * Shared zero-length array pushed to the acknowledgement stream in place of a failed write's
     * result.
     */
    private static final byte[] EMPTY_ACK = {};
    private final transient BleConnectionManager connectionManager;
    private final Subject<BmapEvent, BmapEvent> incomingEventPublisher;
    private final Subject<byte[], byte[]> outgoingPacketPublisher;
    private final transient EventBus eventBus;
    /**
     * Set only by the release that drops the count to zero and never cleared, so once closed the
     * device ignores any later obtain or release.
     */
    private boolean isClosed;
    /**
     * Counts obtain calls not yet matched by release, guarded by the instance lock together with
     * isClosed.
     */
    private int refCount;

    public BleBoseDevice(BleConnectionManager connectionManager, BaseBoseDevice baseBoseDevice, Version bmapVersion)
    {
        this.connectionManager = connectionManager;
        // A null version falls back to the one reported by the base device.
        this.bmapVersion = bmapVersion != null ?
                bmapVersion :
                (baseBoseDevice.getBmapVersion());
        boseProductId = baseBoseDevice.getBoseProductId();
        productVariant = baseBoseDevice.getProductVariant();
        productType = baseBoseDevice.getProductType();
        supportsMusicSharing = baseBoseDevice.isSupportsMusicSharing();
        deviceName = baseBoseDevice.getDeviceName();
        formattedMacAddress = baseBoseDevice.getFormattedMacAddress();
        macAddressBytes = baseBoseDevice.getMacAddressBytes();
        // The subjects are serialized, so event-bus callbacks and write results arriving on
        // different threads reach observers one at a time.
        this.incomingEventPublisher = PublishSubject.<BmapEvent>create().toSerialized();
        this.outgoingPacketPublisher = PublishSubject.<byte[]>create().toSerialized();
        this.eventBus = this.connectionManager.getEventBus();
    }

    public void continueChirp()
    {
        sendBmapPacket(ControlPackets.continueChirpPacket());
    }

    public BleConnectionManager.STATE getState()
    {
        return connectionManager.getState();
    }

    public Observable<BleConnectionManager.STATE> observeState()
    {
        return connectionManager.observeState();
    }

    public synchronized void obtain()
    {
        // Post-increment means only the call that moves the count from 0 to 1 registers and
        // obtains; later callers just bump the count and share that connection.
        if (!isClosed && refCount++ == 0)
        {
            eventBus.register(this);
            connectionManager.obtain();
        }
    }

    @Subscribe
    public void onBmapEventReceived(BmapBleEvent bmapEvent)
    {
        // Runs only while this device is registered on the bus, between the first obtain and the
        // last release, and forwards the inner event without its address wrapper.
        incomingEventPublisher.onNext(bmapEvent.wrappedEvent);
    }

    public void postDeviceName(String deviceName)
    {
        sendBmapPacket(SettingsPackets.getProductNameSetGetPacket(deviceName));
    }

    public void queryBmapVersion()
    {
        sendBmapPacket(ProductInfoPackets.getBmapVersionPacket());
    }

    public void queryChirpInfo()
    {
        sendBmapPacket(ControlPackets.getChirpInfoPacket());
    }

    public void queryDeviceName()
    {
        sendBmapPacket(SettingsPackets.getProductNameGetPacket());
    }

    public synchronized void release()
    {
        if (!isClosed && --refCount == 0)
        {
            // Marked closed before teardown, so no later obtain can register or obtain again.
            isClosed = true;
            connectionManager.release();
            eventBus.unregister(this);
            // Completing the subjects ends every subscriber's stream; this device emits nothing
            // afterwards.
            incomingEventPublisher.onCompleted();
            outgoingPacketPublisher.onCompleted();
        }
    }

    public void sendBmapPacket(BmapPacket bmapPacket)
    {
        // Authentication packets take the segmented path; every other function block is sent as a
        // single write.
        if (bmapPacket.getFunctionBlock() != BmapPacket.FUNCTION_BLOCK.AUTHENTICATION.getValue())
        {
            // Errors become EMPTY_ACK, so observers of observeOutgoingWriteAcks see an empty array
            // rather than a stream error.
            connectionManager.sendBmapPacket(bmapPacket)
                    .onErrorReturn(throwable -> EMPTY_ACK)
                    .subscribe(outgoingPacketPublisher::onNext);
        }
        else
        {
            sendSegmentedBmapPacket(bmapPacket);
        }
    }

    public void sendSegmentedBmapPacket(BmapPacket bmapPacket)
    {
        connectionManager.sendSegmentedBmapPacket(bmapPacket)
                .onErrorReturn(throwable -> EMPTY_ACK)
                .subscribe(outgoingPacketPublisher::onNext);
    }

    public void startChirp()
    {
        sendBmapPacket(ControlPackets.beginChirpPacket());
    }

    public void stopChirp()
    {
        sendBmapPacket(ControlPackets.endChirpPacket());
    }

    public synchronized boolean isClosed()
    {
        return isClosed;
    }

    /**
     * Returns the subject itself; after release it only signals completion.
     */
    public Observable<BmapEvent> observeIncomingBmapEvents()
    {
        return incomingEventPublisher;
    }

    public Observable<byte[]> observeOutgoingWriteAcks()
    {
        return outgoingPacketPublisher;
    }
}
