/*
 * Plain holder of bindable assignment state with no behaviour: title, description, subtitle,
 * serial number and firmware version, an update flag, and loading, visible, assigned and enabled
 * flags that all start false. placeholder starts as an empty string, while selectedId, productName
 * and message use the no-argument constructor. Nothing in this class writes them after
 * construction.
 */
package unnamed;

/**
 * Keep track of assignments
 */
public final class AssignmentStateHolder {

    public final BindableField<String> title = new BindableField<>();

    public final BindableField<String> description = new BindableField<>();

    public final BindableField<String> subtitle = new BindableField<>();

    public final BindableField<String> serialNumber = new BindableField<>();

    public final BindableField<String> firmwareVersion = new BindableField<>();

    public final ObservableFlag updateAvailable = new ObservableFlag(false);

    public final ObservableBoolean loading = new ObservableBoolean(false);

    public final ObservableBoolean visible = new ObservableBoolean(false);

    public final ObservableBoolean assigned;

    public final ObservableString<String> selectedId;

    public final ObservableString<String> productName;

    public final ObservableString<String> message;

    public final ObservableBoolean enabled;

    public final ObservableString<String> placeholder;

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
