/*
 * Holds one IBinder and hands it back from asBinder() to satisfy ResultCallbackInterface.
 */
package unnamed;

import android.os.IBinder;

final class BinderWrapper implements ResultCallbackInterface {
    private final IBinder binder;
    public BinderWrapper(final IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
