package unnamed;

/**
 * Run on the UI thread when the day-zero update screen has no device to update. The spinner is
 * the screen's initial state (its EnabledFlagHolder starts enabled), so nothing has to change;
 * the run is only logged with the code it was posted with.
 */
public final class SpinnerRunnable implements Runnable {
    private final int code;

    public SpinnerRunnable(int code) {
        this.code = code;
    }

    @Override
    public final void run() {
        FileLogger.logDebug(DayZeroDfuFragment.TAG, "No device to update, showing the spinner (" + code + ")");
    }
}
