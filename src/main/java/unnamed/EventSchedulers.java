package unnamed;

import java.util.concurrent.Executor;

/** The executors of AppSchedulers under the names the view holders and screens use. */
public final class EventSchedulers {
    public static final Executor MAIN = AppSchedulers.ui;
    public static final Executor IO = AppSchedulers.io;

    private EventSchedulers() {
    }
}
