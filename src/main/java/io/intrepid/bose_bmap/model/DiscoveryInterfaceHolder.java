/*
 * Keeps one process-wide DiscoveryInterface and notifies registered callbacks when it becomes
 * available. addCallback registers a callback at most once and, if an interface is already held,
 * calls it straight away, so callbacks added late still receive it. onDiscoveryUnavailable only
 * clears the held value; callbacks stay registered and are not told.
 */
package io.intrepid.bose_bmap.model;

import io.intrepid.bose_bmap.interfaces.DiscoveryInterface;

import java.util.concurrent.CopyOnWriteArrayList;

public class DiscoveryInterfaceHolder {
    private static final CopyOnWriteArrayList<Callback> callbacks = new CopyOnWriteArrayList<>();
    private static volatile DiscoveryInterface discoveryInterface;

    public static void addCallback(final Callback callback) {
        callbacks.addIfAbsent(callback);

        final DiscoveryInterfaceHolder.Callback callbackFinal = callback;
        // Read once into a local so that the null check and the call see the same value, even if
        // another thread changes the volatile field in between.
        final DiscoveryInterface lastKnownDiscoveryInterface = discoveryInterface;
        if (lastKnownDiscoveryInterface != null) {
            callbackFinal.onDiscoveryInterfaceSet(lastKnownDiscoveryInterface);
        }
    }

    public static void onDiscoveryAvailable(final DiscoveryInterface discoveryInterface) {
        DiscoveryInterfaceHolder.discoveryInterface = discoveryInterface;
        // CopyOnWriteArrayList iterates over a snapshot, so a callback may add or remove callbacks
        // during notification without a ConcurrentModificationException.
        for (Callback callback : callbacks) {
            callback.onDiscoveryInterfaceSet(discoveryInterface);
        }
    }

    public static void removeAllCallbacks() {
        callbacks.clear();
    }

    public static boolean removeCallback(final Callback callback) {
        return callbacks.remove(callback);
    }

    /**
     * Unsets the local {@link DiscoveryInterface} cache
     */
    public static void onDiscoveryUnavailable() {
        discoveryInterface = null;
    }

    public interface Callback {
        void onDiscoveryInterfaceSet(DiscoveryInterface discoveryInterface);
    }
}
