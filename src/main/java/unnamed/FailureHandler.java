/*
 * Clears the owner's busy flag on failure and maps the Throwable to Observable2.justComplete()
 * without inspecting or rethrowing it.
 */
package unnamed;

public final class FailureHandler
implements Function2 {
    public final SettingsManager owner;

    @Override
    public final Object apply(Object object) {
        object = (Throwable)object;
        this.owner.busy = false;
        return Observable2.justComplete();
    }

    public FailureHandler(SettingsManager settingsManager) {
        this.owner = settingsManager;
    }
}
