/*
 * Observer of a ForegroundController's connection state that ignores values and completion. An
 * error stops the foreground notification, removing it with true, but only when the GearManager
 * holds no gear items.
 */
package unnamed;

public final class ConnectedStateObserver implements Observer3 {
    final ForegroundController foregroundController;

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        ForegroundController foregroundController = this.foregroundController;
        if (foregroundController.gearManager.gearItems.isEmpty()) {
            FileLogger.logDebug(ForegroundController.TAG, "onConnectedStateError()");
            foregroundController.stopForeground(true);
        }
    }

    @Override
    public final void onNext(Object obj) {
        Boolean bool = (Boolean) obj;
    }

    public ConnectedStateObserver(ForegroundController foregroundController) {
        this.foregroundController = foregroundController;
    }
}
