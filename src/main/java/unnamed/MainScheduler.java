package unnamed;

import java.util.concurrent.Executor;

/** The main-thread executor of AppSchedulers under the name TouchRecorderFragment uses. */
public final class MainScheduler {
    public static final Executor INSTANCE = AppSchedulers.ui;

    private MainScheduler() {
    }
}
