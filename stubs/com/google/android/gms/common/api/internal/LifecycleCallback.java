// Stand-in for Play services' LifecycleCallback: work tied to a host fragment's lifecycle.
package com.google.android.gms.common.api.internal;

public abstract class LifecycleCallback {
    /** The host fragment that this callback is registered with. */
    protected final Object a;

    protected LifecycleCallback(Object lifecycleFragment) {
        this.a = lifecycleFragment;
    }

    /** Called when the host stops. */
    public void a() {
    }
}
