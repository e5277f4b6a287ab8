/*
 * Supplies the default primary and secondary runnables from DefaultClickRunnables. Each call
 * returns the same static fields.
 */
package unnamed;

public final class ClickRunnablesProvider implements ClickRunnables {
    public ClickRunnablesProvider() {

    }

    @Override
    public final Runnable getPrimaryRunnable() {
        return DefaultClickRunnables.primary;
    }

    @Override
    public final Runnable getSecondaryRunnable() {
        return DefaultClickRunnables.secondary;
    }
}
