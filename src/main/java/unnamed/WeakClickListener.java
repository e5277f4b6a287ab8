/*
 * Forwards clicks to a listener held only through a WeakReference, so this wrapper does not keep
 * it alive. Once the listener is collected, clicks are dropped silently, so callers must keep
 * their own strong reference to it.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class WeakClickListener implements View.OnClickListener {
    private final WeakReference<View.OnClickListener> listenerRef;

    public WeakClickListener(View.OnClickListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public final void onClick(View view) {
        View.OnClickListener listener = listenerRef.get();
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
