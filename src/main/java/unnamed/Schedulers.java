package unnamed;

import java.util.concurrent.Executor;

/** The executors of AppSchedulers under the names the fragments use. */
public final class Schedulers {
    public static final Executor mainThread = AppSchedulers.ui;
    public static final Executor io = AppSchedulers.io;
    public static final Executor a = AppSchedulers.ui;

    private Schedulers() {
    }
}
