/*
 * Holds work that OtaUpdateObserver posts to the fragment's handler. Action 0, the one-argument
 * default, sizes the progress bar at 100 units per update step, so 3 steps give a max of 300; any
 * other action shows the update error dialog.
 */
package unnamed;

public final class OtaRunnable implements Runnable {
    public final OtaUpdateObserver owner;
    private int action;

    @Override
    public final void run() {
        switch (action) {
            case 0:
                owner.owner.binding.progressBinding.progressBar.setMax(owner.totalSteps * 100);
                return;
            default:
                owner.owner.showUpdateError();
                return;
        }
    }

    public OtaRunnable(OtaUpdateObserver otaUpdateObserver) {
        this.owner = otaUpdateObserver;
    }

    public OtaRunnable(OtaUpdateObserver otaUpdateObserver, int i) {
        this.action = i;
        this.owner = otaUpdateObserver;
    }
}
