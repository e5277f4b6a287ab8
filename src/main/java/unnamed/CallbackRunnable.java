package unnamed;

import com.google.android.gms.common.api.internal.LifecycleCallback;

/**
 * Brings a callback registered late up to its fragment's state: a fragment that has already
 * stopped tells the callback so at once.
 */
final class CallbackRunnable implements Runnable {
    private final SupportLifecycleFragmentImpl fragment;
    private final LifecycleCallback callback;

    CallbackRunnable(SupportLifecycleFragmentImpl fragment, LifecycleCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (fragment.state >= SupportLifecycleFragmentImpl.STOPPED) {
            callback.a();
        }
    }
}
