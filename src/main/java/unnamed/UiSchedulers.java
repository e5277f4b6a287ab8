package unnamed;

import java.util.concurrent.Executor;

/** The main-thread executor of AppSchedulers under the name FindGarmentConfigFragment uses. */
public final class UiSchedulers {
    public static final Executor MAIN = AppSchedulers.ui;

    private UiSchedulers() {
    }
}
