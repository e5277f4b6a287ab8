/*
 * Binder carrying a LifecycleService reference, which GearServiceConnection reads when the service
 * connects.
 */
package unnamed;

import android.os.Binder;

import com.google.jacquard.app.LifecycleService;

public final class LifecycleBinder extends Binder {
    final LifecycleService service;

    public LifecycleBinder(LifecycleService lifecycleService) {
        this.service = lifecycleService;
    }
}
