package unnamed;

/** The runnables that run around a click of the policy footer. */
public interface ClickRunnables {
    Runnable getPrimaryRunnable();

    Runnable getSecondaryRunnable();
}
