package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A fragment without a view, added to an activity to hold lifecycle callbacks by tag. It keeps the
 * lifecycle state that it has reached and tells each callback when it stops.
 */
public class SupportLifecycleFragmentImpl extends Fragment {
    /** The fragment of each activity, held weakly on both sides. */
    public static final Map<Object, WeakReference<SupportLifecycleFragmentImpl>> fragmentsByActivity =
            new WeakHashMap<>();

    public static final int CREATED = 1;
    public static final int STARTED = 2;
    public static final int RESUMED = 3;
    public static final int STOPPED = 4;
    public static final int DESTROYED = 5;

    public final Map<String, LifecycleCallback> callbacks = Collections.synchronizedMap(new HashMap<>());
    /** 0 until the fragment is created, then the last of the states above that it reached. */
    public volatile int state;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        state = CREATED;
    }

    @Override
    public void onStart() {
        super.onStart();
        state = STARTED;
    }

    @Override
    public void onResume() {
        super.onResume();
        state = RESUMED;
    }

    @Override
    public void onStop() {
        super.onStop();
        state = STOPPED;
        LifecycleCallback[] registered;
        synchronized (callbacks) {
            registered = callbacks.values().toArray(new LifecycleCallback[0]);
        }
        for (LifecycleCallback callback : registered) {
            callback.a();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        state = DESTROYED;
    }
}
