/*
 * Wraps the BluetoothGatt of one connected device into observables. getCharacteristic and
 * writeCharacteristic look characteristics up across the discovered services, and
 * setupNotification registers a per-UUID PublishSubject that changed feeds. GATT operations go
 * through a FIFO queue with at most one running: next starts the head, and finish, given the
 * callback status, completes it and starts the following one. fail latches an error that queued
 * and running operations and notification streams receive, and later enqueues fail at once. queue,
 * notifications, running and failure are guarded by this, while gatt and mtu are volatile.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * A live BLE connection (from ConnectOnSubscribe). GATT writes run one at a time, in the order asked; each ends
 * with its callback, which ConnectOnSubscribe hands to finish.
 */
public final class RxBleConnection {
    /** The descriptor that switches notifications of a characteristic on. */
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Null before the connection and after fail; each reader copies it to a local first, so it
     * cannot change between the null check and the call.
     */
    volatile BluetoothGatt gatt;
    /** The ATT MTU: 23 until the device agrees on another. */
    volatile int mtu = 23;
    private final ArrayDeque<Operation> queue = new ArrayDeque<>();
    private final Map<UUID, PublishSubject<byte[]>> notifications = new HashMap<>();
    /**
     * The operation whose callback is awaited; while it is non-null, next starts nothing else.
     */
    private Operation running;
    /**
     * Once set by fail it stays set, and every later operation gets the error at enqueue.
     */
    private RuntimeException failure;

    RxBleConnection() {
    }

    /** The MTU of the link. */
    public int getMtu() {
        return mtu;
    }

    /** The characteristic with the UUID, or an error when the device has none. */
    public BleObservable<BluetoothGattCharacteristic> getCharacteristic(UUID uuid) {
        return BleObservable.unsafeCreate(observable -> {
            BluetoothGattCharacteristic characteristic = find(uuid);
            if (characteristic == null) {
                observable.error(new IllegalStateException("No characteristic " + uuid));
            } else {
                observable.emit(characteristic);
                observable.complete();
            }
            return new Subscription();
        });
    }

    /**
     * Switches notifications of the characteristic on and emits the stream of its changed values;
     * unsubscribing switches them off.
     */
    public BleObservable<BleObservable<byte[]>> setupNotification(UUID uuid) {
        return BleObservable.unsafeCreate(observable -> {
            BluetoothGattCharacteristic characteristic = find(uuid);
            if (characteristic == null) {
                observable.error(new IllegalStateException("No characteristic " + uuid));
                return new Subscription();
            }
            PublishSubject<byte[]> values;
            // All subscribers of one UUID share one subject, so a value from changed reaches each
            // of them.
            synchronized (this) {
                values = notifications.get(uuid);
                if (values == null) {
                    values = PublishSubject.create();
                    notifications.put(uuid, values);
                }
            }
            PublishSubject<byte[]> stream = values;
            BluetoothGatt current = gatt;
            if (current == null) {
                observable.error(new BleDisconnectedException("Not connected"));
                return new Subscription();
            }
            // Local routing of notifications is switched on first; the descriptor write below asks
            // the device itself to send them.
            current.setCharacteristicNotification(characteristic, true);
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CONFIG);
            // Without a client configuration descriptor, nothing is written and the stream is
            // emitted at once.
            if (descriptor == null) {
                observable.emit(BleObservable.from(stream));
            } else {
                enqueue(new Operation(() -> {
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    return gatt.writeDescriptor(descriptor);
                }, status -> {
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        observable.emit(BleObservable.from(stream));
                    } else {
                        observable.error(new BleGattException(status, "enable notifications"));
                    }
                }, observable::error));
            }
            // Unsubscribing switches local routing off, and the subject stays registered for the
            // UUID.
            return new Subscription() {
                @Override
                protected void onUnsubscribe() {
                    BluetoothGatt current = gatt;
                    if (current != null) {
                        current.setCharacteristicNotification(characteristic, false);
                    }
                }
            };
        });
    }

    /** Writes the value to the characteristic; emits the value once written, then completes. */
    public BleObservable<byte[]> writeCharacteristic(UUID uuid, byte[] value) {
        return BleObservable.unsafeCreate(observable -> {
            BluetoothGattCharacteristic characteristic = find(uuid);
            if (characteristic == null) {
                observable.error(new IllegalStateException("No characteristic " + uuid));
                return new Subscription();
            }
            enqueue(new Operation(() -> {
                characteristic.setValue(value);
                BluetoothGatt current = gatt;
                // A null gatt counts as a refused start, so next reports it through onError.
                return current != null && current.writeCharacteristic(characteristic);
            }, status -> {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    // The emitted value is the array that was passed in, not a value read back
                    // from the device.
                    observable.emit(value);
                    observable.complete();
                } else {
                    observable.error(new BleGattException(status, "write"));
                }
            }, observable::error));
            return new Subscription();
        });
    }

    /**
     * Returns the first match in service order. It returns null both when not connected and when
     * no service has the UUID, and callers report either case as a missing characteristic.
     */
    private BluetoothGattCharacteristic find(UUID uuid) {
        BluetoothGatt current = gatt;
        if (current == null) {
            return null;
        }
        for (BluetoothGattService service : current.getServices()) {
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(uuid);
            if (characteristic != null) {
                return characteristic;
            }
        }
        return null;
    }

    private void enqueue(Operation operation) {
        // Checking failure and adding to the queue under one lock means an operation is either
        // errored here or left in the queue for fail to drain.
        synchronized (this) {
            if (failure != null) {
                operation.onError.accept(failure);
                return;
            }
            queue.add(operation);
            // Another operation is awaiting its callback, and finish will start this one.
            if (running != null) {
                return;
            }
        }
        next();
    }

    /**
     * Loops so that an operation whose start is refused errors at once and the next queued one is
     * tried. For example, with writes A and B queued and A's start refused, A errors and B starts
     * in the same call.
     */
    private void next() {
        while (true) {
            Operation operation;
            synchronized (this) {
                if (running != null) {
                    return;
                }
                operation = queue.poll();
                running = operation;
                if (operation == null) {
                    return;
                }
            }
            // Once started, running stays set until finish clears it.
            if (operation.start.started()) {
                return;
            }
            synchronized (this) {
                running = null;
            }
            operation.onError.accept(new BleGattException(BluetoothGatt.GATT_FAILURE, "start of GATT operation"));
        }
    }

    /** The GATT callback of the running operation. */
    void finish(int status) {
        Operation operation;
        synchronized (this) {
            // running is cleared before onDone, so an operation enqueued from inside onDone may
            // start at once; the next call that follows then finds it running and returns.
            operation = running;
            running = null;
        }
        if (operation != null) {
            operation.onDone.accept(status);
        }
        next();
    }

    /** A notified value of the characteristic. */
    void changed(UUID uuid, byte[] value) {
        PublishSubject<byte[]> values;
        synchronized (this) {
            values = notifications.get(uuid);
        }
        // Values for a UUID with no subject are dropped.
        if (values != null) {
            values.onNext(value);
        }
    }

    /** The link is gone: pending writes and notification streams fail with the error. */
    void fail(RuntimeException e) {
        ArrayDeque<Operation> pending;
        Map<UUID, PublishSubject<byte[]>> streams;
        synchronized (this) {
            failure = e;
            // The queue and streams are copied under the lock and the errors are delivered outside
            // it, so handlers that call back into this object do not run while the lock is held.
            pending = new ArrayDeque<>(queue);
            queue.clear();
            if (running != null) {
                // The running operation is put first so that errors keep the order of the
                // requests.
                pending.addFirst(running);
                running = null;
            }
            streams = new HashMap<>(notifications);
            notifications.clear();
        }
        for (Operation operation : pending) {
            operation.onError.accept(e);
        }
        for (PublishSubject<byte[]> stream : streams.values()) {
            stream.onError(e);
        }
        // Cleared last, after every handler has received the error.
        gatt = null;
    }

    private interface Start {
        boolean started();
    }

    /**
     * start begins the GATT call and returns whether it was accepted; onDone receives the callback
     * status, and onError receives any failure before that.
     */
    private static final class Operation {
        final Start start;
        final Consumer<Integer> onDone;
        final Consumer<Throwable> onError;

        Operation(Start start, Consumer<Integer> onDone, Consumer<Throwable> onError) {
            this.start = start;
            this.onDone = onDone;
            this.onError = onError;
        }
    }
}
