package unnamed;

/**
 * A Runnable picked by its case number. Case 10 moves onboarding to the day zero firmware update
 * (state 16) once a connected gear needs it.
 */
final class PairingEventRunnable implements Runnable {
    private final int switchCase;

    PairingEventRunnable(int switchCase) {
        this.switchCase = switchCase;
    }

    @Override
    public final void run() {
        switch (this.switchCase) {
            case 10:
                PairingFragment.postEvent(16);
                return;
            default:
                return;
        }
    }
}
