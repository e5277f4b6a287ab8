package unnamed;

/**
 * Holds the selected ability and the preferences the playlist title is saved to.
 */
public final class AssignTarget {

    public final AppPreferences tracker;

    public String selectedAbility;

    public final ObservableBoolean assigned = new ObservableBoolean();

    /**
     * tracker is fixed, while selectedAbility and assigned can change after construction.
     */
    public AssignTarget(AppPreferences tracker) {
        this.tracker = tracker;
    }
}
