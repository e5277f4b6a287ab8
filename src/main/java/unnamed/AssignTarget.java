package unnamed;

/**
 * Holds the selected ability and the preferences the playlist title is saved to.
 */
public final class AssignTarget {

    public final PreferencesStore tracker;

    public String selectedAbility;

    public final ObservableBoolean assigned = new ObservableBoolean();

    /**
     * tracker is fixed, while selectedAbility and assigned can change after construction.
     */
    public AssignTarget(PreferencesStore tracker) {
        this.tracker = tracker;
    }
}
