/*
 * An Activity that owns a LifecycleTracker and sends key events through UnhandledKeyEvents before
 * normal dispatch. It marks the tracker CREATED when instance state is saved.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

public class LifecycleActivity extends Activity implements InsetsProvider, KeyHandler {
    private final LifecycleTracker lifecycleRegistry;

    public LifecycleActivity() {
        new androidx.collection.SimpleArrayMap<>();
        lifecycleRegistry = new LifecycleTracker(this);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        View decorView = getWindow().getDecorView();
        // If the decor view's pre-hierarchy listeners consume the event, the method returns true
        // and normal dispatch is skipped. With no decor view, this step is skipped.
        if (decorView != null && UnhandledKeyEvents.dispatchBeforeHierarchy(decorView, event)) {
            return true;
        }
        // KeyDispatchHelper receives this activity as the KeyHandler, so it can call onKey to run
        // the framework's default dispatch.
        return KeyDispatchHelper.dispatchKeyEvent(this, decorView, this, event);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        View decorView = getWindow().getDecorView();
        if (decorView != null && UnhandledKeyEvents.dispatchBeforeHierarchy(decorView, event)) {
            return true;
        }
        return super.dispatchKeyShortcutEvent(event);
    }

    @Override
    public final boolean onKey(KeyEvent event) {
        // Calls the superclass so that default dispatch does not loop back into the overridden
        // dispatchKeyEvent.
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the activity is already created when the reporter is
        // attached.
        LifecycleReporter.injectInto(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        LifecycleTracker lifecycleRegistry = this.lifecycleRegistry;
        LifecycleStage state = LifecycleStage.CREATED;
        // Checks the calling thread, labelled "markState", before the state is changed.
        LifecycleTracker.enforceMainThread("markState");
        lifecycleRegistry.setCurrentState(state);
        // The tracker is set to CREATED before the superclass saves state, so anything observing
        // it already sees the lowered state.
        super.onSaveInstanceState(outState);
    }

    @Override
    public LifecycleTracker getInsets() {
        return lifecycleRegistry;
    }
}
