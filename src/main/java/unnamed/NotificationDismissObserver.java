/*
 * Each emitted item stops the foreground with true through the static LifecycleService.instance,
 * not through the emitted object. Errors are only logged.
 */
package unnamed;

import com.google.jacquard.app.LifecycleService;

public final class NotificationDismissObserver extends CompletionIgnoringObserver {
    @Override
    public final void onError(Throwable th) {
        FileLogger.logDebugWithException(LifecycleService.logTag, "Failed to dismiss notification", th);
    }

    @Override
    public final void onNext(Object obj) {
        LifecycleService lifecycleService = (LifecycleService) obj;
        LifecycleService.instance.presenter.stopForeground(true);
    }
}
