/*
 * Final recovery stage: it clears the shared restarted flag on the owning ScanRecoveryFunction and
 * starts a new scan with scanDevices(false), ignoring the adapter state it receives.
 */
package unnamed;

public final class ScanRestartFunction implements Function2 {
    public final ScanRecoveryFunction owner;

    @Override
    public final Object apply(Object value) {
        ScanRecoveryFunction recovery = this.owner;
        Integer state = (Integer) value;
        recovery.restarted = false;
        return recovery.scanner.scanDevices(false);
    }

    public ScanRestartFunction(ScanRecoveryFunction owner) {
        this.owner = owner;
    }
}
