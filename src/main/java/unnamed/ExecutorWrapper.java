package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ExecutorService;

/** Sets up the timer thread that delayed values (Observable2.timer) run on. */
public final class ExecutorWrapper {
    private ExecutorWrapper() {
    }

    public static void initialize() {
        TimerOnSubscribe.TIMERS.getClass();
    }

    /** The executor, as one whose submitted work gives listenable futures. */
    public static ListeningExecutorService wrap(ExecutorService executor) {
        return MoreExecutors.listeningDecorator(executor);
    }
}
