/*
 * Watches the write of one component's settings batch. Success only logs the vid and pid. Failure
 * queues the whole device again through applySettings, keeping the same force flag.
 */
package unnamed;

final class AllSettingsAppliedObserver implements Observer3 {
    final JqDevice device;
    final boolean forceUpdate;
    final SettingsManager manager;
    final int pid;
    final int vid;

    public AllSettingsAppliedObserver(SettingsManager settingsManager, JqDevice jqDevice, boolean z, int i, int i2) {
        this.manager = settingsManager;
        this.device = jqDevice;
        this.forceUpdate = z;
        this.vid = i;
        this.pid = i2;
    }

    @Override
    public final void onComplete() {
        String str = SettingsManager.TAG;
        int i = vid;
        int i2 = pid;
        StringBuilder stringBuilder = new StringBuilder(48);
        stringBuilder.append("All settings applied # ").append(i).append(" # ").append(i2);
        FileLogger.logDebug(str, stringBuilder.toString());
    }

    @Override
    public final void onError(Throwable th) {
        // The retry covers the whole device, not just this component, so the worker redoes the
        // full sync. The queue's contains check drops the retry if a request for this device is
        // already waiting.
        this.manager.applySettings(this.device, this.forceUpdate);
    }

    @Override
    public final void onNext(Object obj) {
    }
}
