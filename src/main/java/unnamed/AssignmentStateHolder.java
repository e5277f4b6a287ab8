package unnamed;

/**
 * Keep track of assignments
 */
public final class AssignmentStateHolder {

    public final bk<String> title = new bk<>();

    public final bk<String> description = new bk<>();

    public final bk<String> subtitle = new bk<>();

    public final bk<String> serialNumber = new bk<>();

    public final bk<String> firmwareVersion = new bk<>();

    public final bj updateAvailable = new bj(false);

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
