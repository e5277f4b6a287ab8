/*
 * Runs one Bluetooth connection attempt at a time to a scanned device, and serves as the discovery
 * entry point while the host service is running. connectToScannedBoseDevice hands back the stream
 * of a fresh subject, then startConnectionProcess builds a chain of reactive steps from the
 * product's supported profiles and the device's bond state: an optional bond step first, then
 * merged A2DP, headset and serial-link steps, each waiting on an EventBus event under a 12-second
 * timeout. The outcome arrives through bus handlers. BoseDeviceConnectedEvent completes the
 * stream, while timeouts, bond failures and A2DP failures error it and call resetConnectingState.
 * These paths share attemptingToConnect, currentScannedDevice and compositeSubscription, so
 * onStartCommand must run before a connection is requested, and onDestroy releases the proxies,
 * receivers and registrations.
 */
package io.intrepid.bose_bmap.service;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.os.Build;

import io.intrepid.bose_bmap.event.bmap_internal.A2dpConnectedEvent;
import io.intrepid.bose_bmap.event.bmap_internal.A2dpFailedEvent;
import io.intrepid.bose_bmap.event.bmap_internal.BondFailedEvent;
import io.intrepid.bose_bmap.event.bmap_internal.BondSuccessfulEvent;
import io.intrepid.bose_bmap.event.bmap_internal.HfpConnectedEvent;
import io.intrepid.bose_bmap.event.bmap_internal.SppConnectedEvent;
import io.intrepid.bose_bmap.event.external.bluetooth.ConnectionTimeoutEvent;
import io.intrepid.bose_bmap.event.external.bluetooth.DeviceSleepingEvent;
import io.intrepid.bose_bmap.event.external.bluetooth.RequestPairingModeCanceledEvent;
import io.intrepid.bose_bmap.event.external.bluetooth.RequestPairingModeEvent;
import io.intrepid.bose_bmap.event.external.bluetooth.StopServiceEvent;
import io.intrepid.bose_bmap.event.external.bluetooth.spp.DisconnectedEvent;
import io.intrepid.bose_bmap.event.external.firmware.DisplayFirmwareNotificationEvent;
import io.intrepid.bose_bmap.event.external.productinfo.BoseDeviceConnectedEvent;
import io.intrepid.bose_bmap.interfaces.DiscoveryInterface;
import io.intrepid.bose_bmap.log.BmapLog;
import io.intrepid.bose_bmap.model.ActiveConnectionManager;
import io.intrepid.bose_bmap.model.BaseBoseDevice;
import io.intrepid.bose_bmap.model.ConnectedBoseDevice;
import io.intrepid.bose_bmap.model.DiscoveryInterfaceHolder;
import io.intrepid.bose_bmap.model.ScannedBoseDevice;
import io.intrepid.bose_bmap.model.enums.BoseProductId;
import io.intrepid.bose_bmap.model.enums.MusicShareMode;
import io.intrepid.bose_bmap.model.enums.ProductType;
import io.intrepid.bose_bmap.model.enums.SupportedBluetoothProfiles;
import io.intrepid.bose_bmap.service.bmap.BmapRequesterInterfaceImplementation;
import io.intrepid.bose_bmap.utils.ConnectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.Action0;
import unnamed.Action1;
import unnamed.Completable;
import unnamed.CompositeSubscription;
import org.greenrobot.eventbus.EventBus;
import unnamed.Emitter;
import unnamed.ErrorFilter;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ExecutorSource;
import unnamed.Func1;
import unnamed.Observable;
import unnamed.PublishSubject;
import unnamed.ScalarObservable;
import unnamed.Subscription;
import unnamed.Subscriptions;

/**
 * Implements DiscoveryInterface by delegating to Callbacks, and is published through
 * DiscoveryInterfaceHolder from onStartCommand until onDestroy.
 */
public class BluetoothServiceCore implements DiscoveryInterface {

    /**
     * Supplies the Android-side operations the core calls: discovery streams, profile proxy
     * handling, receiver registration, device lookup by MAC address, notifications and stopping
     * the host.
     */
    public interface Callbacks {
        Observable<ScannedBoseDevice> startDiscovery();

        Observable<ScannedBoseDevice> startMusicShareDiscovery();

        void setMusicShareFilters(ProductType productType, BoseProductId boseProductId, String deviceId, ArrayList<MusicShareMode> musicShareModes);

        boolean getBluetoothProfileProxy(BluetoothProfile.ServiceListener listener, int bluetoothProfile);

        void manuallyConnectProxy(BluetoothProfile proxy, BluetoothService.BluetoothDeviceHolder bluetoothDeviceHolder);

        void closeBluetoothProfileProxy(int bluetoothProfile, BluetoothProfile proxy);

        void registerReceivers();

        void unregisterReceivers();

        BluetoothService.BluetoothDeviceHolder getRemoteDeviceFromMacAddress(ScannedBoseDevice scannedBoseDevice);

        void displayFirmwareNotification(int notificationId);

        void stop();
    }

    /**
     * Carries the code of the step that timed out into kickOffChain: BluetoothProfile.A2DP or
     * HEADSET for profile steps, 0 for the serial-link step and BOND_TIMEOUT_CODE for the bond
     * step. That value is then reported in ConnectionTimeoutEvent.
     */
    private static class ConnectionTimeoutException extends Throwable {

        private int bluetoothProfile;

        public ConnectionTimeoutException(int bluetoothProfile) {
            this.bluetoothProfile = bluetoothProfile;
        }

        public int getBluetoothProfile() {
            return bluetoothProfile;
        }
    }

    /**
     * This is a result code given when our bond request times out.
     */
    public static final int BOND_TIMEOUT_CODE = -1;

    /**
     * Milliseconds each step may take. The bond step gets its own window before the merged steps,
     * and the merged steps each get a separate window of their own.
     */
    public static final int CONNECTION_TIMEOUT = 12000;
    private final BmapLog logger;
    /**
     * The most recent proxies are kept so that onDestroy can close them, and the chain closes the
     * old proxy before storing a replacement.
     */
    private BluetoothProfile bluetoothHeadset;
    private BluetoothProfile bluetoothA2dp;
    /**
     * Guards against concurrent attempts. It is set in connectToScannedBoseDevice and cleared on
     * success, disconnect or reset. shouldContinueConnectionProcess reads it, so clearing it makes
     * pending profile steps finish quietly.
     */
    private final AtomicBoolean attemptingToConnect = new AtomicBoolean(false);
    private ScannedBoseDevice currentScannedDevice;
    /**
     * Holds the running chain and the bus registration. resetConnectingState unsubscribes it and
     * replaces it, which cancels every step and runs their unregister cancellations.
     */
    private CompositeSubscription compositeSubscription;
    private SppConnectionManager sppConnectionManager;
    private Callbacks callbacks;
    /**
     * Gates onA2dpFailedEvent. It is set back to false wherever the current device is cleared.
     */
    private boolean isCurrentScannedDeviceUpdated;
    /**
     * A new subject is made for each attempt. Callers get its stream, and it ends with onNext plus
     * onCompleted on success or onError on timeout, sleep or missing pairing mode.
     */
    private PublishSubject<ConnectedBoseDevice> connectionPublishSubject;
    private boolean ignoreAlreadyConnectedDevice;
    private BmapRequesterInterfaceImplementation bmapConnectionManager;
    private ScannedBoseDevice listenToPairingModeDevice;
    private EventBus eventBus;
    private ExecutorSource mainThreadScheduler;
    private ExecutorSource timerScheduler;
    private ExecutorSource ioScheduler;
    private int androidVersion;

    public BluetoothServiceCore(SppConnectionManager sppConnectionManager,
                                BmapRequesterInterfaceImplementation bmapConnectionManager,
                                EventBus eventBus,
                                ExecutorSource mainThreadScheduler,
                                ExecutorSource timerScheduler,
                                ExecutorSource ioScheduler,
                                int androidVersion,
                                Callbacks callbacks) {
        this.sppConnectionManager = sppConnectionManager;
        this.bmapConnectionManager = bmapConnectionManager;
        this.eventBus = eventBus;
        this.mainThreadScheduler = mainThreadScheduler;
        this.timerScheduler = timerScheduler;
        this.ioScheduler = ioScheduler;
        this.androidVersion = androidVersion;
        this.callbacks = callbacks;

        logger = BmapLog.get();
    }

    /**
     * Turns a proxy callback into emissions. The proxy is emitted first so doOnNext stores it,
     * then the device's state on that proxy decides the next move. Connected completes the step.
     * Connecting waits for the profile's connected event, which asks for a proxy again. Any other
     * state asks the host to connect manually, and the later connected event leads to a second
     * callback that sees STATE_CONNECTED.
     */
    private BluetoothProfile.ServiceListener buildBluetoothListener(final BluetoothService.BluetoothDeviceHolder bluetoothDevice, final Emitter<? super BluetoothProfile> asyncEmitter) {
        return new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceConnected(int profile, BluetoothProfile proxy) {
                int connectionState = bluetoothDevice.getConnectionState(proxy);

                asyncEmitter.onNext(proxy);

                switch (connectionState) {
                    case BluetoothProfile.STATE_CONNECTING:
                        return;
                    case BluetoothProfile.STATE_CONNECTED:
                        asyncEmitter.onCompleted();
                        return;
                    default:
                        callbacks.manuallyConnectProxy(proxy, bluetoothDevice);
                }
            }

            @Override
            public void onServiceDisconnected(int profile) {

            }
        };
    }

    /**
     * Builds the profile steps selected by the bit indexes passed to
     * SupportedBluetoothProfiles.supportsProfile: 1 for A2DP, 2 for headset and 0 for the serial
     * link. When isAlreadyBonded is true, only the serial-link step can be added, so an empty list
     * is possible when the product supports none of the three.
     */
    private Completable buildChain(int supportedBluetoothProfiles, BluetoothService.BluetoothDeviceHolder bluetoothDevice, boolean isAlreadyBonded) {

        List<Completable> completableList = new ArrayList<>();

        if (!isAlreadyBonded) {
            if (SupportedBluetoothProfiles.supportsProfile(supportedBluetoothProfiles, 1)) {
                completableList.add(
                        buildProfileConnectionCompletable(bluetoothDevice, BluetoothProfile.A2DP, A2dpConnectedEvent.class,
                                new Action1<BluetoothProfile>() {
                                    @Override
                                    public void call(BluetoothProfile bluetoothProfile) {
                                        // close before override
                                        if (bluetoothA2dp != null) {
                                            callbacks.closeBluetoothProfileProxy(BluetoothProfile.A2DP, bluetoothA2dp);
                                        }
                                        bluetoothA2dp = bluetoothProfile;
                                    }
                                }));
            }

            if (SupportedBluetoothProfiles.supportsProfile(supportedBluetoothProfiles, 2)) {
                Completable headsetCompletable =
                        buildProfileConnectionCompletable(bluetoothDevice, BluetoothProfile.HEADSET, HfpConnectedEvent.class,
                                new Action1<BluetoothProfile>() {
                                    @Override
                                    public void call(BluetoothProfile bluetoothProfile) {
                                        // close before override
                                        if (bluetoothHeadset != null) {
                                            callbacks.closeBluetoothProfileProxy(BluetoothProfile.HEADSET, bluetoothHeadset);
                                        }
                                        bluetoothHeadset = bluetoothProfile;
                                    }
                                })
                                .retry(ErrorFilter.INSTANCE);

                completableList.add(headsetCompletable);
            }
        }

        if (SupportedBluetoothProfiles.supportsProfile(supportedBluetoothProfiles, 0)) {
            // The step ends once the serial link is up, so a link that is never made times out.
            Completable sppCompletable = Completable
                    .fromObservable(Observable.create(new Action1<Emitter<Object>>() {
                        @Override
                        public void call(final Emitter<Object> emitter) {
                            // Completes on the first SppConnectedEvent, whatever device it is for.
                            // The cancellation below removes it from the bus whether the step
                            // completes, times out or is unsubscribed.
                            final Object subscriber = new Object() {
                                @Subscribe
                                public void onSppConnectedEvent(SppConnectedEvent event) {
                                    emitter.onCompleted();
                                }
                            };
                            emitter.setCancellation(Subscriptions.create(new Action0() {
                                @Override
                                public void call() {
                                    eventBus.unregister(subscriber);
                                }
                            }));
                            // Registration happens before the connection starts, so an
                            // SppConnectedEvent posted quickly is not missed.
                            eventBus.register(subscriber);
                            sppConnectionManager.connectToBluetoothDevice(bluetoothDevice);
                        }
                    }))
                    .subscribeOn(timerScheduler)
                    .timeout(CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS, timerScheduler, Completable.<Void>error(new ConnectionTimeoutException(0)));

            completableList.add(sppCompletable);
        }

        // The selected steps run side by side, and the chain completes once every step has
        // completed. An empty list gives a chain with no steps.
        return Completable.merge(completableList);
    }

    /**
     * Creates an observable for connecting to a bluetooth device. This observable waits for the event that is posted for this profile connection. If none arrives
     * in time, you will get a timeout error.
     *
     * @param bluetoothDevice   BluetoothDeviceHolder representing the device you are trying to connect to.
     * @param bluetoothProfile  Specifies which profile you would like to open a proxy for.
     * @param connectClass      This is the class of the event that indicates profile connection success.
     * @param onConnectedAction This is a generic action that will be called with the profile proxy once it is obtained.
     */
    private <T> Completable buildProfileConnectionCompletable(
            final BluetoothService.BluetoothDeviceHolder bluetoothDevice,
            final int bluetoothProfile,
            final Class<T> connectClass,
            final Action1<BluetoothProfile> onConnectedAction) {
        // Each step asks for a proxy at once and again every time an event of connectClass
        // arrives. Every proxy received is passed to onConnectedAction, and the step ends when a
        // listener callback finds the device connected or when executeConnectionOrCancel finds the
        // attempt is no longer current.
        return Completable.fromObservable(
                Observable.create(new Action1<Emitter<BluetoothProfile>>() {
                    @Override
                    public void call(final Emitter<BluetoothProfile> emitter) {

                        // The handler accepts Object, so connectClass.isInstance filters out
                        // events of other types before another proxy request is made.
                        final Action1 subscriber = new Action1() {

                            @Subscribe
                            @Override
                            public void call(Object eventArgument) {
                                if (connectClass.isInstance(eventArgument)) {

                                    executeConnectionOrCancel(bluetoothDevice, emitter, bluetoothProfile);
                                }
                            }
                        };

                        // Unregister when finishing stream
                        emitter.setCancellation(Subscriptions.create(new Action0() {
                            @Override
                            public void call() {
                                eventBus.unregister(subscriber);
                            }
                        }));

                        // Register to get event notification that profile has been connected
                        eventBus.register(subscriber);

                        // Start process to get profile proxy
                        executeConnectionOrCancel(bluetoothDevice, emitter, bluetoothProfile);
                    }
                })
                        .doOnNext(onConnectedAction))
                .subscribeOn(timerScheduler)
                .timeout(CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS, timerScheduler, Completable.<Void>error(new ConnectionTimeoutException(bluetoothProfile)));
    }

    /**
     * Acts only when the current device reports isInPairingMode as false. It stores that device,
     * posts a sticky RequestPairingModeEvent for the UI, errors the caller's stream and resets the
     * attempt. Otherwise it does nothing and the attempt keeps running.
     */
    private void checkPairingMode() {
        if (currentScannedDevice != null && currentScannedDevice.isInPairingMode().isFalse()) {
            listenToPairingModeDevice = currentScannedDevice;
            eventBus.postSticky(new RequestPairingModeEvent(listenToPairingModeDevice));

            connectionPublishSubject.onError(new IllegalStateException(
                    "Product is not previously paired and not currently in pairing mode. Put product in pairing mode to connect"));

            resetConnectingState();

        }
    }

    /**
     * A step whose attempt was reset, or which belongs to a different device, completes right away
     * instead of opening another proxy.
     */
    final void executeConnectionOrCancel(final BluetoothService.BluetoothDeviceHolder bluetoothDevice,
                                         Emitter<BluetoothProfile> emitter,
                                         int bluetoothProfile) {
        if (shouldContinueConnectionProcess(bluetoothDevice)) {

            callbacks.getBluetoothProfileProxy(buildBluetoothListener(bluetoothDevice, emitter), bluetoothProfile);
        } else {
            emitter.onCompleted();
        }
    }

    /**
     * A ConnectionTimeoutException resets the attempt, posts a sticky ConnectionTimeoutEvent and
     * errors the caller's stream before the predicate returns true; other errors return false and
     * are not retried. The reset clears attemptingToConnect, so a profile step reached again
     * completes without requesting a proxy. For example, a bond timeout gives
     * ConnectionTimeoutEvent(device, -1).
     */
    private Subscription kickOffChain(final Completable chain, final ScannedBoseDevice connectingScannedBoseDevice) {
        return chain.retry(new Func1<Throwable, Boolean>() {
            @Override
            public Boolean call(Throwable throwable) {
                if (throwable instanceof ConnectionTimeoutException) {
                    resetConnectingState();

                    eventBus.postSticky(new ConnectionTimeoutEvent(connectingScannedBoseDevice,
                            ((ConnectionTimeoutException) throwable).getBluetoothProfile()));

                    connectionPublishSubject.onError(new TimeoutException(
                            "Connection attempt timed out for unknown reason."));

                    return true;
                } else {
                    return false;
                }
            }
        })
                .subscribe();
    }

    /**
     * The bond step completes on the first BondSuccessfulEvent posted to the bus. It registers
     * before createBond so that an early event is still caught, and it unregisters through the
     * cancellation on every exit.
     */
    private Completable prependBondStepToChain(final BluetoothService.BluetoothDeviceHolder bluetoothDeviceHolder, Completable chain) {
        Observable<Void> createBondObservable = Observable.create(
                new Action1<Emitter<Void>>() {
                    @Override
                    public void call(final Emitter<Void> emitter) {

                        final Action1<BondSuccessfulEvent> bondSuccessfulEventAction1 = new Action1<BondSuccessfulEvent>() {
                            @Override
                            @Subscribe
                            public void call(BondSuccessfulEvent bondSuccessfulEvent) {
                                emitter.onCompleted();
                            }
                        };

                        // Unregister when finishing stream
                        emitter.setCancellation(Subscriptions.create(new Action0() {
                            @Override
                            public void call() {
                                eventBus.unregister(bondSuccessfulEventAction1);
                            }
                        }));

                        // Register to get event notification that the bond has succeeded
                        eventBus.register(bondSuccessfulEventAction1);

                        // Start bonding
                        bluetoothDeviceHolder.createBond();
                    }
                });

        Completable connectToDeviceCompletable = Completable.fromObservable(createBondObservable)
                .subscribeOn(timerScheduler)
                .timeout(CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS, timerScheduler, Completable.<Void>error(new ConnectionTimeoutException(BOND_TIMEOUT_CODE)));

        // Bond first, then run the connection chain
        return Completable.concat(connectToDeviceCompletable, chain);
    }

    /**
     * The registration runs on mainThreadScheduler, and the isRegistered check keeps onBind and
     * onStartCommand from registering twice. It is added to compositeSubscription, which must
     * already exist, so a reset before it runs cancels it.
     */
    private void registerWithEventBusIfNecessary() {

        compositeSubscription.add(Completable
                .fromAction(new Action0() {
                    @Override
                    public void call() {
                        if (!eventBus.isRegistered(BluetoothServiceCore.this)) {
                            eventBus.register(BluetoothServiceCore.this);
                        }
                    }
                })
                .subscribeOn(mainThreadScheduler)
                .subscribe());
    }

    /**
     * Returns the core to idle. It clears the flag and the current device, detaches the requester,
     * cancels all chain steps through the composite, and cancels a pending serial-link attempt. A
     * new composite is created at the end so that later attempts and registrations have a
     * container to add to.
     */
    private void resetConnectingState() {
        attemptingToConnect.set(false);

        currentScannedDevice = null;
        isCurrentScannedDeviceUpdated = false;

        bmapConnectionManager.setDevice(null);

        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
        }
        compositeSubscription = new CompositeSubscription();

        if (sppConnectionManager != null) {
            sppConnectionManager.cancelConnectionAttempt();
        }
    }

    /**
     * All three checks must pass. For example, when a reset leaves currentScannedDevice null, this
     * returns false and the caller completes its step instead of opening a proxy.
     */
    private boolean shouldContinueConnectionProcess(
            final BluetoothService.BluetoothDeviceHolder bluetoothDeviceHolder) {

        return attemptingToConnect.get()
                && currentScannedDevice != null
                && bluetoothDeviceHolder.getAddress().equals(currentScannedDevice.getFormattedMacAddress());
    }

    /**
     * Start the connection process to a given device. If forcedBond is true and the device is already bonded, the A2DP and HFP profile steps are skipped.
     *
     * @param scannedBoseDevice The device you are connecting to.
     * @param forcedBond        Whether or not you are forcing a bond to the device.
     */
    private void startConnectionProcess(ScannedBoseDevice scannedBoseDevice, boolean forcedBond) {
        // The requester is pointed at the device before any step runs, so requests made during the
        // connection target it.
        currentScannedDevice = scannedBoseDevice;

        // configure the requester manager to use the current scanned device
        bmapConnectionManager.setDevice(scannedBoseDevice);

        BluetoothService.BluetoothDeviceHolder bluetoothDevice = callbacks.getRemoteDeviceFromMacAddress(scannedBoseDevice);

        // The only caller passes false, so bondedSkip is false there and buildChain adds the A2DP
        // and headset steps whenever the product supports them.
        boolean bondedSkip = forcedBond && (bluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED);

        Completable chain = buildChain(
                scannedBoseDevice.getBoseProductId().getSupportedProfiles(),
                bluetoothDevice,
                bondedSkip);

        // The chain is built before the bond state is checked. A device that is already bonding
        // waits for the bond to finish before the chain runs.
        switch (bluetoothDevice.getBondState()) {
            case BluetoothDevice.BOND_BONDED:
                compositeSubscription.add(kickOffChain(chain, scannedBoseDevice));
                break;
            case BluetoothDevice.BOND_BONDING:
                // Below KitKat no bond step is added, and the chain starts at once even for an
                // unbonded device.
                if (androidVersion >= Build.VERSION_CODES.KITKAT) {
                    compositeSubscription.add(kickOffChain(prependBondStepToChain(bluetoothDevice, chain), scannedBoseDevice));
                } else {
                    compositeSubscription.add(kickOffChain(chain, scannedBoseDevice));
                }
                break;
            case BluetoothDevice.BOND_NONE:
                if (androidVersion >= Build.VERSION_CODES.KITKAT) {
                    Completable bondChain = prependBondStepToChain(bluetoothDevice, chain);
                    compositeSubscription.add(kickOffChain(bondChain, scannedBoseDevice));
                } else {
                    compositeSubscription.add(kickOffChain(chain, scannedBoseDevice));
                }
                break;
        }
    }

    @Override
    public Observable<ConnectedBoseDevice> connectToScannedBoseDevice(ScannedBoseDevice device) {
        // Locking on ActiveConnectionManager.class makes the already-connected check and the claim
        // of attemptingToConnect one step for threads that lock on the same class.
        synchronized (ActiveConnectionManager.class) {
            BaseBoseDevice alreadyConnectedDevice = ActiveConnectionManager.getConnectedDevice();
            if (alreadyConnectedDevice != null && ActiveConnectionManager.isSppConnected()) {
                byte[] connectedDeviceBytes = alreadyConnectedDevice.getMacAddressBytes();
                byte[] checkDeviceBytes = device.getMacAddressBytes();
                // When the same device already has a serial link, its existing connected object is
                // returned and no attempt is started.
                if (ConnectionUtils.matchMacAddresses(checkDeviceBytes, connectedDeviceBytes)) {
                    return ScalarObservable.create((ConnectedBoseDevice) alreadyConnectedDevice);
                }
            }

            // getAndSet claims the attempt atomically; if it was already true, the caller gets an
            // error stream and the running attempt is left untouched.
            if (attemptingToConnect.getAndSet(true)) {
                return Observable.justError(new IllegalStateException("Cannot initiate a connection attempt while another is in progress"));
            }

            attemptingToConnect.set(true);
            // The subject exists before startConnectionProcess, so steps that fail or finish
            // synchronously can still report through it.
            connectionPublishSubject = PublishSubject.create();

            startConnectionProcess(device, false);

            return connectionPublishSubject.asObservable();
        }
    }

    @Subscribe
    public void onA2dpFailedEvent(A2dpFailedEvent a2dpFailedEvent) {
        // When both device-one and device-two connection flags are true, the failure is treated as
        // a pairing-mode problem. Otherwise the product is reported as sleeping, the caller's
        // stream errors and the attempt resets.
        if (currentScannedDevice != null && isCurrentScannedDeviceUpdated) {

            if (currentScannedDevice.isDeviceOneConnected().isTrue() && currentScannedDevice.isDeviceTwoConnected().isTrue()) {
                checkPairingMode();
            } else {
                eventBus.postSticky(new DeviceSleepingEvent(currentScannedDevice));

                connectionPublishSubject.onError(new IllegalStateException("Cannot initiate connection to a hibernating product, press a button to wake the product."));

                resetConnectingState();
            }
        }
    }

    public void onBind() {
        registerWithEventBusIfNecessary();
    }

    /**
     * When bonding fails, request pairing mode if the product is not already in it.
     */
    @Subscribe
    public void onBondFailedEvent(BondFailedEvent bondFailedEvent) {
        checkPairingMode();
    }

    @Subscribe
    public void onBoseDeviceConnectedEvent(BoseDeviceConnectedEvent connectedEvent) {

        // Success is taken from whatever BoseDeviceConnectedEvent arrives. The device stays set,
        // but clearing the flag makes any profile step still pending complete through
        // executeConnectionOrCancel.
        connectionPublishSubject.onNext(connectedEvent.getConnectedBoseDevice());
        connectionPublishSubject.onCompleted();

        attemptingToConnect.set(false);

    }

    /**
     * Unsubscribing first cancels running steps and removes their bus handlers before the bus and
     * managers are shut down. The stored proxies are closed last, through the host.
     */
    public void onDestroy() {
        // Remove discovery
        DiscoveryInterfaceHolder.onDiscoveryUnavailable();

        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
        }

        eventBus.removeStickyEvent(BoseDeviceConnectedEvent.class);

        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }

        callbacks.unregisterReceivers();

        if (bmapConnectionManager != null) {
            bmapConnectionManager.destroy();
        }

        if (sppConnectionManager != null) {
            sppConnectionManager.onServiceDestroyed();
        }

        if (bluetoothHeadset != null) {
            callbacks.closeBluetoothProfileProxy(BluetoothProfile.HEADSET, bluetoothHeadset);
        }

        if (bluetoothA2dp != null) {
            callbacks.closeBluetoothProfileProxy(BluetoothProfile.A2DP, bluetoothA2dp);
        }
    }

    @Subscribe
    public void onDisconnectedEvent(DisconnectedEvent event) {
        // Removing the sticky connected event keeps subscribers that register later from seeing a
        // device that is gone. Unlike resetConnectingState, this leaves the running subscriptions
        // and the serial-link attempt alone.
        eventBus.removeStickyEvent(BoseDeviceConnectedEvent.class);

        // Reset internal common fields
        currentScannedDevice = null;
        isCurrentScannedDeviceUpdated = false;

        bmapConnectionManager.setDevice(null);

        // Allow service to attempt a connection again.
        attemptingToConnect.set(false);
    }

    @Subscribe
    public void onDisplayFirmwareNotification(DisplayFirmwareNotificationEvent firmwareNotificationEvent) {
        // The sticky event is removed before it is handled, so it is not delivered again to sticky
        // subscribers that register later.
        eventBus.removeStickyEvent(firmwareNotificationEvent);

        callbacks.displayFirmwareNotification(firmwareNotificationEvent.getNotificationId());
    }

    @Subscribe
    public void onRequestPairingModeCancelledEvent(RequestPairingModeCanceledEvent event) {
        eventBus.removeStickyEvent(event);

        listenToPairingModeDevice = null;
    }

    public void onStartCommand() {
        // The reset is skipped while the serial link is connected, so an established connection
        // keeps its current device and requester target. A new composite is made either way.
        if (sppConnectionManager.getState() != SppConnectionManager.STATE.CONNECTED) {
            resetConnectingState();
        }

        compositeSubscription = new CompositeSubscription();

        callbacks.registerReceivers();

        registerWithEventBusIfNecessary();

        // Inject Discovery
        DiscoveryInterfaceHolder.onDiscoveryAvailable(this);
    }

    @Subscribe
    public void onStopServiceEvent(StopServiceEvent event) {

        callbacks.stop();
    }

    @Override
    public Observable<ScannedBoseDevice> startDiscovery() {
        return callbacks.startDiscovery();
    }

    @Override
    public Observable<ScannedBoseDevice> startMusicShareDiscovery(ProductType productType, BoseProductId productId, String productIdentifier, ArrayList<MusicShareMode> filterModes) {
        // The filters are set before discovery starts, so the discovery stream applies them.
        callbacks.setMusicShareFilters(productType, productId, productIdentifier, filterModes); // set the filters

        return callbacks.startMusicShareDiscovery();
    }
}
