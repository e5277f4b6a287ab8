/*
 * For each emitted service, recomputes whether the active gear is connected and pushes the result
 * into connectedState. When connected, it starts the foreground notification again. Otherwise it
 * stops the foreground with false only when no gear items exist, and updates the notifier with the
 * not-connected texts either way.
 */
package unnamed;

import com.google.jacquard.app.LifecycleService;

public final class ServiceUpdateObserver extends CompletionIgnoringObserver {
    @Override
    public final void onError(Throwable th) {
        FileLogger.logErrorWithException(LifecycleService.logTag, "Failed to update service", th);
    }

    @Override
    public final void onNext(Object obj) {
        LifecycleService lifecycleService = (LifecycleService) obj;
        ForegroundController foregroundController = LifecycleService.instance.presenter;
        boolean isActiveGearConnected = foregroundController.isActiveGearConnected();
        foregroundController.connectedState.emit(isActiveGearConnected);
        if (isActiveGearConnected) {
            foregroundController.startForeground();
            return;
        }
        FileLogger.logDebug(ForegroundController.TAG, "stop foreground requested");
        if (foregroundController.gearManager.gearItems.isEmpty()) {
            foregroundController.stopForeground(false);
        }
        foregroundController.notifier.updateStatus(foregroundController.getStatusMessage(), foregroundController.getContextualMessage(false));
    }
}
