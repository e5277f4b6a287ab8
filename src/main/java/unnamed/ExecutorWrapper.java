package unnamed;

/** Sets up the timer thread that delayed values (Observable2.timer) run on. */
public final class ExecutorWrapper {
    private ExecutorWrapper() {
    }

    public static void initialize() {
        TimerOnSubscribe.TIMERS.getClass();
    }
}
