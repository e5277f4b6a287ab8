package unnamed;

/**
 * Keep track of assignments
 */
public final class AssignmentStateHolder {

    public final ObservableString<String> title = new ObservableString<>();

    public final ObservableString<String> description = new ObservableString<>();

    public final ObservableString<String> subtitle = new ObservableString<>();

    public final ObservableBoolean loading = new ObservableBoolean(false);

    public final ObservableBoolean visible = new ObservableBoolean(false);

    public final ObservableBoolean assigned;

    public final ObservableString<String> selectedId;

    public final ObservableString<String> productName;

    public final ObservableString<String> message;

    public final ObservableBoolean enabled;

    public final ObservableString<String> placeholder;

    /**
     * Every flag starts false and placeholder starts empty. The other strings use the no-argument
     * constructor.
     */
    public AssignmentStateHolder() {
        new ObservableBoolean(false);
        assigned = new ObservableBoolean(false);
        selectedId = new ObservableString<>();
        productName = new ObservableString<>();
        message = new ObservableString<>();
        enabled = new ObservableBoolean(false);
        placeholder = new ObservableString<>("");
    }

}
