package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The schedulers of the headphone library's tasks. */
public final class TaskSchedulers {
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "TaskSchedulers background");
        thread.setDaemon(true);
        return thread;
    });

    private TaskSchedulers() {
    }

    /** Runs tasks on background threads, for file and other blocking work. */
    public static TaskScheduler background() {
        return BACKGROUND::execute;
    }
}
