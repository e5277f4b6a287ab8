/*
 * Lifecycle callback that holds weak references to completion listeners; a() cancels those still
 * alive and then forgets them all. Its constructor registers it on the fragment under the tag
 * TaskOnStopCallback and throws IllegalArgumentException if that tag is already taken. When the
 * fragment's state is above 0, it also posts a CallbackRunnable to the main looper.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class TaskOnStopCallback extends LifecycleCallback {
    /**
     * Weak references let a listener be collected without being removed first; a reference that
     * has been cleared is skipped.
     */
    public final List<WeakReference<CompletionListener<?>>> listeners = new ArrayList<>();

    // Cancels every listener that is still reachable, then forgets them all
    @Override
    public final void a() {
        synchronized (this.listeners) {
            for (WeakReference<CompletionListener<?>> weakReference : this.listeners) {
                CompletionListener<?> listener = weakReference.get();
                if (listener != null) {
                    listener.cancel();
                }
            }
            // Because the list is cleared after the loop, a second call cancels nothing.
            this.listeners.clear();
        }
    }

    public TaskOnStopCallback(SupportLifecycleFragmentImpl lifecycleFragment) {
        super(lifecycleFragment);
        SupportLifecycleFragmentImpl lifecycleFragmentImpl = (SupportLifecycleFragmentImpl) this.a;
        if (lifecycleFragmentImpl.callbacks.containsKey("TaskOnStopCallback")) {
            throw new IllegalArgumentException("LifecycleCallback with tag TaskOnStopCallback already added to this fragment.");
        }
        lifecycleFragmentImpl.callbacks.put("TaskOnStopCallback", this);
        if (lifecycleFragmentImpl.state > 0) {
            Handler2 handler2 = new Handler2(Looper.getMainLooper());
            handler2.post(new CallbackRunnable(lifecycleFragmentImpl, this));
        }
    }
}
