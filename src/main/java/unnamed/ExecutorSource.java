package unnamed;

import java.util.concurrent.Executor;

/** Runs work where the headphone library asks for it (main thread, timers, I/O). */
public interface ExecutorSource extends Executor {
}
