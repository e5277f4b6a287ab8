/*
 * Passes item clicks, with all four arguments, to a listener reachable only through a
 * WeakReference. After the listener is collected, item clicks do nothing. A strong reference must
 * therefore be held elsewhere for as long as clicks should work.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import java.lang.ref.WeakReference;

public final class WeakItemClickListener implements AdapterView.OnItemClickListener {
    private final WeakReference<AdapterView.OnItemClickListener> listenerRef;

    public WeakItemClickListener(AdapterView.OnItemClickListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AdapterView.OnItemClickListener listener = listenerRef.get();
        if (listener != null) {
            listener.onItemClick(parent, view, position, id);
        }
    }
}
